package app.database

/** Module object the application component is built with; it carries no state of its own. */
class DatabaseModule
