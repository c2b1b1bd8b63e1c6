package com.pritario.h5game.common;

public class EventParam {
    public final int code;
    public final String param1, param2;

    public EventParam(int code, String param1) {
        this(code, param1, null);
    }

    public EventParam(int code, String param1, String param2) {
        this.code = code;
        this.param1 = param1;
        this.param2 = param2;
    }
}
