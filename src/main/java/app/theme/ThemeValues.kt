package app.theme

/** Module object the application component is built with; it carries no state of its own. */
class ThemeValues
