/*
 * Enumerates five machine-learning capabilities, from face detection to toxicity detection.
 */
package mlkit;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION
}
