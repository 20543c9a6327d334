// Stand-in for a remote-config container: config values (b) and the time they were fetched (c).
package c.e.d.d0.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class k_2 {
    public static final Date a = new Date(0L);
    public final JSONObject b;
    public final Date c;

    /**
     * The experiment and personalization arguments are dropped here.
     */
    public k_2(JSONObject b, Date c, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        this.b = new JSONObject(b.toString());
        this.c = c;
    }
}
