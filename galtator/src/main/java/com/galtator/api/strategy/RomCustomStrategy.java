/*
 * Strategy tagged with code 100 whose developStrategy does nothing with its arguments.
 */
package com.galtator.api.strategy;

public class RomCustomStrategy extends BaseStrategy {

    public RomCustomStrategy() {
        super(STRATEGY_REMOVE_APK_FORM_ROM);
    }

    @Override
    public void developStrategy(Object ...args ) {
    }

}
