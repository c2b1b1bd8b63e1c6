package com.pritario.h5game.common;

/** EventBus 事件：事件码与 JS 接口参数 */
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
