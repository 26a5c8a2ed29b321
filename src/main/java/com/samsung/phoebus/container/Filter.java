/*
 * Base for stages that send results to a fixed consumer through output; input does nothing unless
 * overridden.
 */
package com.samsung.phoebus.container;

import java.util.function.Consumer;

public abstract class Filter<I, O> {
    private final Consumer<O> mOut;

    public Filter(Consumer<O> out) {
        mOut = out;
    }

    public void output(O out) {
        mOut.accept(out);
    }

    public void input(I in) {

    }
}
