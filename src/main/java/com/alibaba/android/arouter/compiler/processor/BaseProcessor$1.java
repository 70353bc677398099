/*
 * A HashSet that adds the two AROUTER option keys in its constructor and keeps the BaseProcessor
 * passed in as this$0.
 */
package com.alibaba.android.arouter.compiler.processor;

import d.b.a.a.a.a.BaseProcessor;

import java.util.HashSet;

/**
 * Option keys supported by the route processor.
 */
public class BaseProcessor$1 extends HashSet<String> {
    public final BaseProcessor this$0;

    public BaseProcessor$1(BaseProcessor processor) {
        this.this$0 = processor;
        add("AROUTER_MODULE_NAME");
        add("AROUTER_GENERATE_DOC");
    }
}
