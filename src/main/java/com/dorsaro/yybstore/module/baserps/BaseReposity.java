/*
 * Empty root type that bounds the repository parameter of `IRBaseView`.
 */
package com.dorsaro.yybstore.module.baserps;

public class BaseReposity {
}
