package com.zaldatra.flove.common_base.network.result.bean;

import java.io.Serializable;

/**
 * The prompt shown in a live room.
 */
public class PromptWorldBean implements Serializable {
    private String prompt_word;

    public String getPrompt_word() {
        return prompt_word;
    }
}
