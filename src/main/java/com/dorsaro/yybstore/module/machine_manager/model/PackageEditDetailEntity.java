/*
 * Holds one machine's package-edit detail as loaded from the server: its name, a coin total, and
 * two lists of package price rows. PackageEditDetailPresenter delivers it wrapped in a
 * WrapperResult. When saving, PackageEditDetailReposity copies only some fields of each nested row
 * into ParamPackage.
 */
package com.dorsaro.yybstore.module.machine_manager.model;

import com.dorsaro.yybstore.module.basemodel.SecondBaseResult;

import java.util.List;

public class PackageEditDetailEntity extends SecondBaseResult {

    private String machine_name;
    private int coin_sum;
    /**
     * Both lists hold the same row type, and the code here treats them the same way. Either list
     * stays null if it is never set.
     */
    private List<PackagePriceEntity> package_list_A;
    private List<PackagePriceEntity> package_list_B;

    public String getMachine_name() {
        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public int getCoin_sum() {
        return coin_sum;
    }

    public void setCoin_sum(int coin_sum) {
        this.coin_sum = coin_sum;
    }

    public List<PackagePriceEntity> getPackage_list_A() {
        return package_list_A;
    }

    public void setPackage_list_A(List<PackagePriceEntity> package_list_A) {
        this.package_list_A = package_list_A;
    }

    public List<PackagePriceEntity> getPackage_list_B() {
        return package_list_B;
    }

    public void setPackage_list_B(List<PackagePriceEntity> package_list_B) {
        this.package_list_B = package_list_B;
    }

    @Override
    public String toString() {
        return "MachinePackageSetEntity{" +
                "machine_name='" + machine_name + '\'' +
                ", coin_sum=" + coin_sum +
                ", package_list_A=" + package_list_A +
                ", package_list_B=" + package_list_B +
                '}';
    }

    /**
     * One package price row. Only package_type, coin_price, coin_qty and num are copied into
     * ParamPackage when saving. The id, machine_id and is_open values are not copied.
     */
    public static class PackagePriceEntity {

        private int id;
        private int machine_id;
        private String package_type;
        private int coin_price;
        private int coin_qty;
        private int num;
        private int is_open;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMachine_id() {
            return machine_id;
        }

        public void setMachine_id(int machine_id) {
            this.machine_id = machine_id;
        }

        public String getPackage_type() {
            return package_type;
        }

        public void setPackage_type(String package_type) {
            this.package_type = package_type;
        }

        public int getCoin_price() {
            return coin_price;
        }

        public void setCoin_price(int coin_price) {
            this.coin_price = coin_price;
        }

        public int getCoin_qty() {
            return coin_qty;
        }

        public void setCoin_qty(int coin_qty) {
            this.coin_qty = coin_qty;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        @Override
        public String toString() {
            return "PackagePriceEntity{" +
                    "id=" + id +
                    ", machine_id=" + machine_id +
                    ", package_type='" + package_type + '\'' +
                    ", coin_price=" + coin_price +
                    ", coin_qty=" + coin_qty +
                    ", num=" + num +
                    ", is_open=" + is_open +
                    '}';
        }
    }



}
