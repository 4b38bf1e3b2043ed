/*
 * Stand-in for the framework's ValveDescription: a Runnable class run as one step (valve) of a
 * named start-up pipeline, on a named thread, ordered by weight (higher first).
 */
package com.alipay.mobile.framework.pipeline;

import com.alipay.mobile.framework.MicroDescription;

public class ValveDescription extends MicroDescription<ValveDescription> {

    private String pipelineName;
    private String threadName;
    private int weight;

    public String getPipelineName() {
        return pipelineName;
    }

    public ValveDescription setPipelineName(String pipelineName) {
        this.pipelineName = pipelineName;
        return this;
    }

    public String getThreadName() {
        return threadName;
    }

    public ValveDescription setThreadName(String threadName) {
        this.threadName = threadName;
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
