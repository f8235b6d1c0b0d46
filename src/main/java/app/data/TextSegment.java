/*
 * Empty final class; ElementEncoder casts its input value to this type.
 */
package app.data;

public final class TextSegment {}
