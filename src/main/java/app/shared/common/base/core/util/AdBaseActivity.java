package app.shared.common.base.core.util;

/** The same ad base as streamvideocall.common's, under this package's name. */
public class AdBaseActivity extends com.sellania.livechat.bigoochat.streamvideocall.common.AdBaseActivity {
}
