/*
 * Empty Entity subclass that adds no fields or methods of its own.
 */
package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

public class StoreEarnEntity extends Entity {
}
