/*
 * Only title is read, by SliderAdapter as each page's text.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

public class SliderItem {
    public String title;
}
