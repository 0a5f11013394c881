/*
 * Single-method callback that passes a Bundle of results back to whoever registered it.
 */
package work.lokal.app.activities.recordvideo;

import android.os.Bundle;

public interface Fragment_Callback {
    public void Responce(Bundle bundle);
}
