/*
 * Holds options, maxResults and format cast from an mc.r_2 builder's fields c, d and e; mismatched
 * types throw ClassCastException.
 */
package app.data;

public final class ResultEnvelope {

    public final RecognitionOptions2 options;

    public final Integer maxResults;

    public final ResultFormat format;


    public ResultEnvelope(mc.r_2 builder) {
        this.options    = (RecognitionOptions2) builder.c;
        this.maxResults = (Integer) builder.d;
        this.format     = (ResultFormat) builder.e;
    }
}
