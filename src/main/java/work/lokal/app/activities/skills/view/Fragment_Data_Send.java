/*
 * Callback with a single method that receives one string.
 */
package work.lokal.app.activities.skills.view;

public interface Fragment_Data_Send {

    void onDataSent(String data);
}
