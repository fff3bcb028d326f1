/*
 * Names the two supported databases and holds the id column SQL that each needs; Schema puts the
 * idColumn fragment after "id " in every table.
 */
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

    /**
     * Matches ignoring case, so "mysql" gives MYSQL; any other name, null too, throws.
     */
    public static DBType getForName(String name) {
        for (DBType type : values()) {
            if (type.name.equalsIgnoreCase(name)) return type;
        }
        throw new IllegalArgumentException("No database called " + name + ": use SQLite or MySQL");
    }

    public String getName() {
        return name;
    }

    public String getIdColumn() {
        return idColumn;
    }
}
