package com.brinefen.plan.delivery.webserver.http;

public interface WebServer {
}
