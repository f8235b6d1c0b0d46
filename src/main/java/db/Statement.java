/*
 * A ProgramBinder that can also be executed as an update/delete or as an insert.
 */
package db;

public interface Statement extends ProgramBinder {

    int executeUpdateDelete();

    long executeInsert();
}
