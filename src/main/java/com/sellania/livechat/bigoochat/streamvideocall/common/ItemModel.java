/*
 * Its fields are filled by ImagesCallback.fill and read by ItemAdapter.
 */
package com.sellania.livechat.bigoochat.streamvideocall.common;

/** An entry of node "images". */
public class ItemModel {
    public String name, country, image, url;
}
