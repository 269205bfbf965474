package com.renleria.android.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules a page url is checked with; the page passes when any rule verifies it.
 */
public class BardRuleEngine {

    private final List<BaseRule> mRules = new ArrayList<>();

    public List<BaseRule> getRules() {
        return mRules;
    }

    public void setRules(List<? extends BaseRule> rules) {
        mRules.clear();
        mRules.addAll(rules);
    }

    public boolean verify(String url) {
        for (BaseRule rule : mRules) {
            if (rule.verify(url) != BaseRule.NOT_VERIFIED) {
                return true;
            }
        }
        return false;
    }
}
