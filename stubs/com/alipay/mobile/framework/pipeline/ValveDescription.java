/*
 * Stand-in for the framework's ValveDescription: a Runnable class run as one step (valve) of a
 * named start-up pipeline, ordered by weight (higher first).
 */
package com.alipay.mobile.framework.pipeline;

import com.alipay.mobile.framework.MicroDescription;

public class ValveDescription extends MicroDescription<ValveDescription> {

    private String pipelineName;
    private int weight;

    public String getPipelineName() {
        return pipelineName;
    }

    public ValveDescription setPipelineName(String pipelineName) {
        this.pipelineName = pipelineName;
        return this;
    }

    /** The pipeline runs all its valves on its one thread, so the name is not kept. */
    public ValveDescription setThreadName(String threadName) {
        return this;
    }

    public int getWeight() {
        return weight;
    }

    public ValveDescription setWeight(int weight) {
        this.weight = weight;
        return this;
    }
}
