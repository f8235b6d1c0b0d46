/*
 * Mutable holder of five recognition parts, which RecognitionSnapshot copies into final fields.
 */
package app.data;

public final class RecognitionBuilder {

    public PageInfo pageInfo;
    public ParagraphInfo paragraphInfo;
    public LineInfo lineInfo;
    public ResultBundle wordInfo;
    public ResultEnvelope resultInfo;
}
