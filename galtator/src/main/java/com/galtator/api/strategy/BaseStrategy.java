/*
 * Base for strategies that carry an integer function code, fixed at construction and read via
 * getFunction, plus an untyped developStrategy for subclasses.
 */
package com.galtator.api.strategy;

public abstract class BaseStrategy {

    public static final int STRATEGY_REMOVE_APK_FORM_ROM = 100;

    public int mFunction ;

    public BaseStrategy(int userFunction) {
        mFunction = userFunction;
    }

    public int getFunction(){
        return mFunction;
    }

    public abstract void developStrategy(Object ... args);

}
