package com.brinefen.plan.placeholder;

public interface Placeholders {
}
