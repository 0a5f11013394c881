/*
 * Callback interface that receives a single response-type string from the upload service.
 */
package work.lokal.app.activities.recordvideo.Services;

public interface ServiceCallback {


    void ShowResponce(String type);


}
