package com.dorsaro.yybstore.model;

/**
 * The item of a PackageEntity row. Nothing reads its fields yet.
 */
public class OrderlistBean extends Entity {
}
