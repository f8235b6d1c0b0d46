/*
 * Annotation type with no elements, used as a class literal in the encoders' static chains.
 */
package app.data;

public @interface RecognizerMarker {}
