/*
 * Single-method callback that passes a String response back to whoever registered it.
 */
package work.lokal.app.activities.recordvideo;

public interface Callback {
    public void Responce(String response);
}
