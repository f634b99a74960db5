/*
 * Empty base class that makes its model subclasses Serializable.
 */
package com.dorsaro.yybstore.model;

import java.io.Serializable;

public class Entity implements Serializable {
}
