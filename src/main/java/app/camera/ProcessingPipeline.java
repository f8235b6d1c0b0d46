/*
 * Reports an image's timestamp, format and config, and accepts a y.ImageMetadata.Builder.
 */
package app.camera;

public interface ProcessingPipeline {

    long getTimestamp();

    void process(y.ImageMetadata.Builder processor);

    x.ImageConfig getConfig();

    int getFormat();
}
