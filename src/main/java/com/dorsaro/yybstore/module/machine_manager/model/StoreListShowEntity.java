/*
 * An empty subtype of Entity that declares no members of its own.
 */
package com.dorsaro.yybstore.module.machine_manager.model;

import com.dorsaro.yybstore.model.Entity;

public class StoreListShowEntity extends Entity {

}
