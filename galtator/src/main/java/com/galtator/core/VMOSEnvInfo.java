/*
 * Holds one device and network profile as a flat, mutable record. Every field is public, and each
 * also has a plain getter and setter that read or write it with no checks or conversion. Callers
 * fill an instance field by field and read it back later, and nothing ties one field to another.
 * Values that belong together, such as the carrier codes and their combined operator strings,
 * agree only if the caller sets them together. Fields with no initializer start as null or zero,
 * while several telephony and radio fields start with fixed defaults.
 */
package com.galtator.core;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers below.
 * There is no equals, hashCode or toString override, so two instances holding the same values
 * compare unequal. Nothing is synchronized, so an instance filled on one thread and read on
 * another must be published safely by the caller.
 */
public class VMOSEnvInfo {
    /**
     * Fields from here down to imei have no initializer, so each reads as null, or 0 for the int
     * fields, until a setter or direct assignment gives it a value.
     */
    public String product;
    public String brand;
    public String device;
    public String model;
    public String android_id;
    public String serialno;
    public String version;
    /**
     * Kept as an int, unlike version beside it, which is a free-form String; the two are set
     * separately and nothing checks that they agree.
     */
    public int sdk_int;
    public String build_id;
    public String build_display_id;
    public String incremental;
    public String build_type;
    public String build_tags;
    public String build_user;
    public String build_host;
    public String build_flavor;
    public String build_date;
    /**
     * Held as a String, so any numeric use, such as comparing build times, needs the caller to
     * parse it; a null or non-numeric value fails only at that point.
     */
    public String build_date_utc;
    public String build_fingerprint;
    public String manufacturer;
    public String build_description;
    public String imei;
    /**
     * These four start as empty strings rather than null, so a caller can call length or equals on
     * them before they are set; an empty string from their getters means the field was never given
     * a value.
     */
    public String imeisv = "";
    public String phone_number = "";
    public String imsi = "";
    public String iccid = "";
    public String country;
    public String language;
    public String ip_addr;
    public String mac;
    /**
     * The mcc and mnc defaults concatenate to the operator and networkoperator defaults: 460
     * followed by 01 gives 46001. Changing one with its setter does not update the others.
     */
    public String mcc = "460";
    public String mnc = "01";
    public String simcountryiso = "cn";
    /**
     * Numeric states such as simstate and dataconnectionstate are stored as decimal strings, so a
     * consumer that needs an int must parse them.
     */
    public String simstate = "5";
    public String wifi_mac;
    /**
     * wifi_ssid and bt_name have non-empty defaults, so their getters return a name even when
     * never set, while wifi_mac and bt_address start as null.
     */
    public String wifi_ssid = "wifi";
    public String bt_name = "mybt";
    public String bt_address;
    public String radioVersion;
    public String ro_bootloader;
    public String kernelVersion;
    /**
     * cpuCoreNumber, cpuMinFreq and cpuMaxFreq start at 0 and are not checked against each other,
     * so a minimum above the maximum is stored as given.
     */
    public int cpuCoreNumber;
    public int cpuMinFreq;
    public int cpuMaxFreq;
    /**
     * Cell IDs start at -1 instead of 0, so an unset value reads as -1 and stays distinct from a
     * caller-set 0.
     */
    public int cellCid = -1;
    public int cellLac = -1;
    /**
     * operator and networkoperator share the same default, but each has its own setter, so
     * updating only one leaves them disagreeing; the two name fields change independently in the
     * same way.
     */
    public String operator = "46001";
    public String operatorname = "China Unicom GSM";
    public String networkoperatorname = "CHINA UNICOM";
    public String networkoperator = "46001";
    public String dataconnectionstate = "0";
    /**
     * networktype, datanetworktype and groupidlevel1 default to empty strings, while kernelBootid
     * between them starts as null, so readers must handle both forms of an unset value.
     */
    public String networktype = "";
    public String datanetworktype = "";
    public String kernelBootid;
    public String groupidlevel1 = "";
    /**
     * The remaining fields have no initializer and stay null until set; cpuinfo and
     * characteristics are single Strings, so any structure inside them is left to whoever fills
     * and reads them.
     */
    public String build_version_all_codenames;
    public String build_version_codename;
    public String build_security_patch;
    public String product_board;
    public String board_platform;
    public String gpu_vendor;
    public String gpu_renderer;
    public String cpuinfo;
    public String characteristics;
    public String product_platform;
    public String imeipf;
    public String macpf;

    /**
     * Getters from here on return the field as stored, with no copy or default substitution; a
     * null field yields null.
     */
    public String getAndroid_id() {
        return android_id;
    }

    public String getBoard_platform() {
        return board_platform;
    }

    public String getBrand() {
        return brand;
    }

    public String getBt_address() {
        return bt_address;
    }

    public String getBt_name() {
        return bt_name;
    }

    public String getBuild_date() {
        return build_date;
    }

    public String getBuild_date_utc() {
        return build_date_utc;
    }

    public String getBuild_description() {
        return build_description;
    }

    public String getBuild_display_id() {
        return build_display_id;
    }

    public String getBuild_fingerprint() {
        return build_fingerprint;
    }

    public String getBuild_flavor() {
        return build_flavor;
    }

    public String getBuild_host() {
        return build_host;
    }

    public String getBuild_id() {
        return build_id;
    }

    public String getBuild_security_patch() {
        return build_security_patch;
    }

    public String getBuild_tags() {
        return build_tags;
    }

    public String getBuild_type() {
        return build_type;
    }

    public String getBuild_user() {
        return build_user;
    }

    public String getBuild_version_all_codenames() {
        return build_version_all_codenames;
    }

    public String getBuild_version_codename() {
        return build_version_codename;
    }

    /**
     * Returns -1 when no cell ID was set, from the initializer above.
     */
    public int getCellCid() {
        return cellCid;
    }

    public int getCellLac() {
        return cellLac;
    }

    public String getCharacteristics() {
        return characteristics;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns 0 until set, which a caller cannot tell apart from an explicit zero.
     */
    public int getCpuCoreNumber() {
        return cpuCoreNumber;
    }

    public int getCpuMaxFreq() {
        return cpuMaxFreq;
    }

    public int getCpuMinFreq() {
        return cpuMinFreq;
    }

    public String getCpuinfo() {
        return cpuinfo;
    }

    public String getDataconnectionstate() {
        return dataconnectionstate;
    }

    public String getDatanetworktype() {
        return datanetworktype;
    }

    public String getDevice() {
        return device;
    }

    public String getGpu_renderer() {
        return gpu_renderer;
    }

    public String getGpu_vendor() {
        return gpu_vendor;
    }

    public String getGroupidlevel1() {
        return groupidlevel1;
    }

    public String getIccid() {
        return iccid;
    }

    public String getImei() {
        return imei;
    }

    public String getImeipf() {
        return imeipf;
    }

    public String getImeisv() {
        return imeisv;
    }

    public String getImsi() {
        return imsi;
    }

    public String getIncremental() {
        return incremental;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public String getKernelBootid() {
        return kernelBootid;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public String getLanguage() {
        return language;
    }

    public String getMac() {
        return mac;
    }

    public String getMacpf() {
        return macpf;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getModel() {
        return model;
    }

    public String getNetworkoperator() {
        return networkoperator;
    }

    public String getNetworkoperatorname() {
        return networkoperatorname;
    }

    public String getNetworktype() {
        return networktype;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getProduct() {
        return product;
    }

    public String getProduct_board() {
        return product_board;
    }

    public String getProduct_platform() {
        return product_platform;
    }

    public String getRadioVersion() {
        return radioVersion;
    }

    public String getRo_bootloader() {
        return ro_bootloader;
    }

    public int getSdk_int() {
        return sdk_int;
    }

    public String getSerialno() {
        return serialno;
    }

    public String getSimcountryiso() {
        return simcountryiso;
    }

    public String getSimstate() {
        return simstate;
    }

    public String getVersion() {
        return version;
    }

    public String getWifi_mac() {
        return wifi_mac;
    }

    public String getWifi_ssid() {
        return wifi_ssid;
    }

    /**
     * Setters from here on overwrite the field directly: null, empty or malformed input is stored
     * as is, and a second call replaces the first value.
     */
    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setBoard_platform(String board_platform) {
        this.board_platform = board_platform;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBt_address(String bt_address) {
        this.bt_address = bt_address;
    }

    public void setBt_name(String bt_name) {
        this.bt_name = bt_name;
    }

    public void setBuild_date(String build_date) {
        this.build_date = build_date;
    }

    public void setBuild_date_utc(String build_date_utc) {
        this.build_date_utc = build_date_utc;
    }

    public void setBuild_description(String build_description) {
        this.build_description = build_description;
    }

    public void setBuild_display_id(String build_display_id) {
        this.build_display_id = build_display_id;
    }

    public void setBuild_fingerprint(String build_fingerprint) {
        this.build_fingerprint = build_fingerprint;
    }

    public void setBuild_flavor(String build_flavor) {
        this.build_flavor = build_flavor;
    }

    public void setBuild_host(String build_host) {
        this.build_host = build_host;
    }

    public void setBuild_id(String build_id) {
        this.build_id = build_id;
    }

    public void setBuild_security_patch(String build_security_patch) {
        this.build_security_patch = build_security_patch;
    }

    public void setBuild_tags(String build_tags) {
        this.build_tags = build_tags;
    }

    public void setBuild_type(String build_type) {
        this.build_type = build_type;
    }

    public void setBuild_user(String build_user) {
        this.build_user = build_user;
    }

    public void setBuild_version_all_codenames(String build_version_all_codenames) {
        this.build_version_all_codenames = build_version_all_codenames;
    }

    public void setBuild_version_codename(String build_version_codename) {
        this.build_version_codename = build_version_codename;
    }

    /**
     * Any int is accepted, including -1, which restores the unset value the field starts with.
     */
    public void setCellCid(int cellCid) {
        this.cellCid = cellCid;
    }

    public void setCellLac(int cellLac) {
        this.cellLac = cellLac;
    }

    public void setCharacteristics(String characteristics) {
        this.characteristics = characteristics;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCpuCoreNumber(int cpuCoreNumber) {
        this.cpuCoreNumber = cpuCoreNumber;
    }

    public void setCpuMaxFreq(int cpuMaxFreq) {
        this.cpuMaxFreq = cpuMaxFreq;
    }

    public void setCpuMinFreq(int cpuMinFreq) {
        this.cpuMinFreq = cpuMinFreq;
    }

    public void setCpuinfo(String cpuinfo) {
        this.cpuinfo = cpuinfo;
    }

    public void setDataconnectionstate(String dataconnectionstate) {
        this.dataconnectionstate = dataconnectionstate;
    }

    public void setDatanetworktype(String datanetworktype) {
        this.datanetworktype = datanetworktype;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setGpu_renderer(String gpu_renderer) {
        this.gpu_renderer = gpu_renderer;
    }

    public void setGpu_vendor(String gpu_vendor) {
        this.gpu_vendor = gpu_vendor;
    }

    public void setGroupidlevel1(String groupidlevel1) {
        this.groupidlevel1 = groupidlevel1;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImeipf(String imeipf) {
        this.imeipf = imeipf;
    }

    public void setImeisv(String imeisv) {
        this.imeisv = imeisv;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIncremental(String incremental) {
        this.incremental = incremental;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public void setKernelBootid(String kernelBootid) {
        this.kernelBootid = kernelBootid;
    }

    public void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMacpf(String macpf) {
        this.macpf = macpf;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Updating mcc alone leaves operator and networkoperator holding the old combined code, so set
     * those too when the carrier changes.
     */
    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkoperator(String networkoperator) {
        this.networkoperator = networkoperator;
    }

    public void setNetworkoperatorname(String networkoperatorname) {
        this.networkoperatorname = networkoperatorname;
    }

    public void setNetworktype(String networktype) {
        this.networktype = networktype;
    }

    /**
     * Does not split its value back into mcc and mnc, so those keep whatever they held before.
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProduct_board(String product_board) {
        this.product_board = product_board;
    }

    public void setProduct_platform(String product_platform) {
        this.product_platform = product_platform;
    }

    public void setRadioVersion(String radioVersion) {
        this.radioVersion = radioVersion;
    }

    public void setRo_bootloader(String ro_bootloader) {
        this.ro_bootloader = ro_bootloader;
    }

    public void setSdk_int(int sdk_int) {
        this.sdk_int = sdk_int;
    }

    public void setSerialno(String serialno) {
        this.serialno = serialno;
    }

    public void setSimcountryiso(String simcountryiso) {
        this.simcountryiso = simcountryiso;
    }

    /**
     * The value is not checked, so a non-numeric string is kept and fails only where a caller
     * parses it.
     */
    public void setSimstate(String simstate) {
        this.simstate = simstate;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    /**
     * Passing null here replaces the non-empty default, so the getter returns null afterwards
     * rather than the default name.
     */
    public void setWifi_ssid(String wifi_ssid) {
        this.wifi_ssid = wifi_ssid;
    }
}
