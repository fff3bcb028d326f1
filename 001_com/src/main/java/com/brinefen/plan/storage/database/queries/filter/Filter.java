package com.brinefen.plan.storage.database.queries.filter;

public interface Filter {
}
