package com.sellania.livechat.bigoochat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sellania.livechat.bigoochat.streamvideocall.livevideocall.StartActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void startOpensSelectVideo() {
        Device d = new Device();
        d.launch(new Intent(RuntimeEnvironment.getApplication(), StartActivity2.class));
        d.tap("start", 0);
        assertEquals("SlectVideoActivity", d.top().getClass().getSimpleName());
    }
}
