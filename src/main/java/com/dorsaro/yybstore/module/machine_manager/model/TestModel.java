/*
 * An empty class that declares no fields or methods.
 */
package com.dorsaro.yybstore.module.machine_manager.model;

public class TestModel {
}
