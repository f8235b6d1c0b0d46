/*
 * Holds recognized-text elements whose bounding boxes are mapped through an optional Matrix. The
 * first TextResult constructor converts each item of a NamedList with ElementMapper. BlockElement
 * and ParagraphElement likewise convert their nested lines with MapController and h0, each built
 * with the same matrix; LineElement has no children. Every element's geometry passes through
 * TextElement, which copies the bounding box before any transform so the source Rect is left as it
 * was.
 */
package app.vision.text;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.lifecycle.h0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.NamedList;
import app.data.PointInfo;
import app.data.RecognizedText;
import app.data.ShapeInfo;
import elementmapping.ElementMapper;
import geometry.MatrixTransforms;
import linemapping.MapController;
import util.FragmentUtils;

/** Text results whose coordinates are transformed by a matrix. */
public final class TextResult {
    /**
     * Raw list filled once by a constructor; its element type depends on what the mapper or the
     * caller supplies.
     */
    public final ArrayList elements = new ArrayList();

    public TextResult(NamedList visionTextResult, Matrix transformationMatrix) {
        // Fails fast with a NullPointerException before the items field is read.
        Objects.requireNonNull(visionTextResult);
        // The transform output is copied into elements, so elements holds one converted entry per
        // input item.
        elements.addAll(FragmentUtils.transform(visionTextResult.items, new ElementMapper(transformationMatrix)));
    }

    public TextResult(List elements) {
        // Copies the given elements as they are; no matrix is applied.
        this.elements.addAll(elements);
    }

    /**
     * Text block that also keeps its converted lines.
     */
    public static final class BlockElement extends TextElement {
        public final List lines;

        public BlockElement(String text, Rect boundingBox, List cornerPoints, String language,
                Matrix transformationMatrix, List lines) {
            super(text, boundingBox, cornerPoints, language, transformationMatrix);
            this.lines = lines;
        }

        /**
         * Note the argument order: corners go to the corner-point slot and lines become the
         * block's lines.
         */
        public BlockElement(RecognizedText visionBlockElement, Matrix transformationMatrix) {
            // The block's own box is mapped here; the same matrix is then used for every line.
            super(
                    visionBlockElement.text,
                    visionBlockElement.boundingBox,
                    visionBlockElement.corners,
                    visionBlockElement.language,
                    transformationMatrix);
            // Each source line is converted by MapController with the block's matrix.
            this.lines =
                    FragmentUtils.transform(visionBlockElement.lines, new MapController(transformationMatrix));
        }
    }

    /**
     * Single line of text with no child elements.
     */
    public static final class LineElement extends TextElement {
        public LineElement(PointInfo visionLineElement, Matrix transformationMatrix) {
            super(
                    visionLineElement.text,
                    visionLineElement.boundingBox,
                    visionLineElement.corners,
                    visionLineElement.language,
                    transformationMatrix);
        }

        public LineElement(
                String text,
                Rect boundingBox,
                List cornerPoints,
                String language,
                Matrix transformationMatrix) {
            super(text, boundingBox, cornerPoints, language, transformationMatrix);
        }
    }

    /**
     * Paragraph that also keeps its converted lines.
     */
    public static final class ParagraphElement extends TextElement {
        public final List lines;

        public ParagraphElement(String text, Rect boundingBox, List cornerPoints, String language,
                Matrix transformationMatrix, List lines) {
            super(text, boundingBox, cornerPoints, language, transformationMatrix);
            this.lines = lines;
        }

        public ParagraphElement(ShapeInfo visionParagraphElement, Matrix transformationMatrix) {
            super(
                    visionParagraphElement.text,
                    visionParagraphElement.boundingBox,
                    visionParagraphElement.corners,
                    visionParagraphElement.language,
                    transformationMatrix);
            // Lines are converted by h0 built with the paragraph's matrix.
            this.lines =
                    FragmentUtils.transform(visionParagraphElement.lines, new h0(transformationMatrix));
        }

        public final String getText() {
            String text = this.text;
            // Example: a paragraph built with null text returns "" here, while the text field
            // itself stays null.
            return text == null ? "" : text;
        }
    }

    /**
     * Text element whose bounding box is mapped through the transformation matrix, if one is given.
     */
    public static class TextElement {
        /**
         * Copy of the given box, transformed when a matrix was passed.
         */
        public final Rect boundingBox;
        public final String language;
        public final String text;

        public TextElement(String text, Rect boundingBox, List cornerPoints, String language,
                Matrix transformationMatrix) {
            this.text = text;
            // The parameter is replaced by a copy, so transformRect below never changes the
            // caller's Rect.
            boundingBox = new Rect(boundingBox);
            // A null matrix keeps the box in its source coordinates.
            if (transformationMatrix != null) {
                MatrixTransforms.transformRect(boundingBox, transformationMatrix);
            }
            this.boundingBox = boundingBox;
            // The corner points are copied and transformed but not kept.
            Point[] points = new Point[cornerPoints.size()];
            // Each entry must be a Point, or the cast throws ClassCastException; for example, four
            // corners yield four copied Points and an empty list yields an empty array.
            for (int i = 0; i < cornerPoints.size(); i++) {
                points[i] = new Point((Point) cornerPoints.get(i));
            }
            // Corners are transformed under the same null-matrix rule as the box.
            if (transformationMatrix != null) {
                MatrixTransforms.transformPoints(points, transformationMatrix);
            }
            this.language = language;
        }
    }
}
