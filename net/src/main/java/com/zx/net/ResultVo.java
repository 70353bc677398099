package com.zx.net;

/**
 * The server's envelope: {code, msg, data, flag}. code 200 is success; flag 1 means data came
 * AES-encrypted (DecodeResponseBodyConverter decrypts it before parsing).
 */
public class ResultVo<T> {

    private int code;
    private String msg;
    private T data;
    private int flag;

    public ResultVo() {
    }

    public ResultVo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ResultVo(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return "ResultVo{code=" + code + ", msg='" + msg + "', data=" + data + ", flag=" + flag + "}";
    }
}
