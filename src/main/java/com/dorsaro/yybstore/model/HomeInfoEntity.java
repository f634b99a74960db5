/*
 * Serializable bundle of a store list, a permission list and one revenue-count object. The getters
 * return the stored list references themselves, so a caller that mutates a returned list changes
 * this entity.
 */
package com.dorsaro.yybstore.model;

import java.util.List;

public class HomeInfoEntity extends Entity {

    /**
     * Each field stays null until its setter runs; there is no empty-list default.
     */
    private List<StoreEntity> storesInfo;
    private List<UserPermissionEntity> permissionsInfo;
    /**
     * Holds deal count and revenue via RevenueCountEntity.
     */
    private RevenueCountEntity dealsInfo;

    public List<StoreEntity> getStoresInfo() {
        return storesInfo;
    }

    public void setStoresInfo(List<StoreEntity> storesInfo) {
        this.storesInfo = storesInfo;
    }

    public List<UserPermissionEntity> getPermissionsInfo() {
        return permissionsInfo;
    }

    public void setPermissionsInfo(List<UserPermissionEntity> permissionsInfo) {
        this.permissionsInfo = permissionsInfo;
    }

    public RevenueCountEntity getDealsInfo() {
        return dealsInfo;
    }

    public void setDealsInfo(RevenueCountEntity dealsInfo) {
        this.dealsInfo = dealsInfo;
    }
}
