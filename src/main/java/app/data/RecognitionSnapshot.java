/*
 * Copies the five parts of a RecognitionBuilder into final fields. Later reassignments on the
 * builder leave a snapshot unchanged, though both still refer to the same part objects.
 */
package app.data;

public final class RecognitionSnapshot {

    public final PageInfo pageInfo;

    public final ParagraphInfo paragraphInfo;

    public final LineInfo lineInfo;

    public final ResultBundle wordInfo;

    public final ResultEnvelope resultInfo;


    public RecognitionSnapshot(RecognitionBuilder recognitionBuilder) {
        this.pageInfo       = recognitionBuilder.pageInfo;
        this.paragraphInfo  = recognitionBuilder.paragraphInfo;
        this.lineInfo       = recognitionBuilder.lineInfo;
        this.wordInfo       = recognitionBuilder.wordInfo;
        this.resultInfo     = recognitionBuilder.resultInfo;
    }
}
