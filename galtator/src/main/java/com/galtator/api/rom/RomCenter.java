package com.galtator.api.rom;

//刷机管理类
public final class RomCenter {

}
