/*
 * Callback interface that receives a single time value in milliseconds.
 */
package work.lokal.app.activities.recordvideo.SegmentProgress;

public interface ProgressBarListener {
    void TimeinMill(long time);
}
