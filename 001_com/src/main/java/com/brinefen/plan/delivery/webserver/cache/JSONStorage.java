package com.brinefen.plan.delivery.webserver.cache;

public interface JSONStorage {
}
