package com.brinefen.plan.storage.database;

/**
 * The kinds of database, with the SQL that differs between them.
 */
public enum DBType {

    SQLITE("SQLite", "INTEGER PRIMARY KEY AUTOINCREMENT"),
    MYSQL("MySQL", "INTEGER NOT NULL AUTO_INCREMENT PRIMARY KEY");

    private final String name;
    private final String idColumn;

    DBType(String name, String idColumn) {
        this.name = name;
        this.idColumn = idColumn;
    }

    public String getName() {
        return name;
    }

    public String getIdColumn() {
        return idColumn;
    }
}
