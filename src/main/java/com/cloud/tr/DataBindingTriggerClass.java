package com.cloud.tr;

/**
 * 为了触发dataBing库的产生
 */
public class DataBindingTriggerClass {
}
