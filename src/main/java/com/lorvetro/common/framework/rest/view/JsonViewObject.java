/*
 * Holds the status, content and message of a REST reply. Each pack method overwrites all three
 * fields on the same object and returns that object, so an instance reused across calls keeps only
 * its latest outcome.
 */
package com.lorvetro.common.framework.rest.view;

/**
 * The answer of a REST call: whether it succeeded, what it returns and a message.
 */
public class JsonViewObject {

    public static final String SUCCESS = "success";

    public static final String FAIL = "fail";

    private String status;

    private Object content;

    private String message;

    public JsonViewObject successPack(Object content) {
        return successPack(content, "操作成功!");
    }

    public JsonViewObject successPack(Object content, String message) {
        return pack(SUCCESS, content, message);
    }

    public JsonViewObject failPack(Object content, String message) {
        return pack(FAIL, content, message);
    }

    public JsonViewObject failPack(Exception exception) {
        // The content is reset to null, and the exception's message becomes the reply message;
        // that message can itself be null.
        return pack(FAIL, null, exception.getMessage());
    }

    private JsonViewObject pack(String status, Object content, String message) {
        this.status = status;
        this.content = content;
        this.message = message;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public Object getContent() {
        return content;
    }

    public String getMessage() {
        return message;
    }
}
