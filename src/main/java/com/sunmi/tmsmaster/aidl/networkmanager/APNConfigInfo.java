/*
 * Carries one APN configuration as a Parcelable: public fields hold the settings, writeToParcel
 * flattens them and the Parcel constructor, reached through CREATOR, rebuilds them. Both sides
 * walk the fields in one fixed order: thirteen strings, with the int authType between mmsc and
 * protocol. The two methods must therefore change together.
 */
package com.sunmi.tmsmaster.aidl.networkmanager;

import android.os.Parcel;
import android.os.Parcelable;

public class APNConfigInfo implements Parcelable {
    /**
     * APN名称
     */
    public String name;
    /**
     * APN值
     */
    public String apn;
    /**
     * APN类型
     */
    public String type;
    /**
     * APN代理
     */
    public String proxy;
    /**
     * 连接端口
     */
    public String port;
    /**
     * 彩信代理
     */
    public String mmsProxy;
    /**
     * 彩信连接端口
     */
    public String mmsPort;
    /**
     * 用户名
     */
    public String user;
    /**
     * 服务端
     */
    public String server;
    /**
     * 密码
     */
    public String password;
    public String mmsc;
    /**
     * 认证类型
     */
    public int authType;

    /**
     * protocol and roamingProtocol are parcelled after authType but do not appear in the toString
     * output.
     */
    public String  protocol;
    public String  roamingProtocol;
    public APNConfigInfo() {
    }
    @Override
    public String toString() {
        return "APNConfingInfo{" +
                "name='" + name + '\'' +
                ", apn='" + apn + '\'' +
                ", type='" + type + '\'' +
                ", proxy='" + proxy + '\'' +
                ", port='" + port + '\'' +
                ", mmsproxy='" + mmsProxy + '\'' +
                ", mmsport='" + mmsPort + '\'' +
                ", user='" + user + '\'' +
                ", server='" + server + '\'' +
                ", password='" + password + '\'' +
                ", mmsc='" + mmsc + '\'' +
                ", authType=" + authType +
                '}';
    }

    /**
     * Parcel stores values without names, so reading in any order other than writeToParcel's would
     * shift each later value into the wrong field.
     */
    public APNConfigInfo(Parcel in) {
        name = in.readString();
        apn = in.readString();
        type = in.readString();
        proxy = in.readString();
        port = in.readString();
        mmsProxy = in.readString();
        mmsPort = in.readString();
        user = in.readString();
        server = in.readString();
        password = in.readString();
        mmsc = in.readString();
        // The single int sits at this position on both sides; reading it as a string here would
        // misalign protocol and roamingProtocol.
        authType = in.readInt();
        protocol = in.readString();
        roamingProtocol = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name when unparcelling; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<APNConfigInfo> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(final Parcel source) {
            return new APNConfigInfo(source);
        }

        @Override
        public Object[] newArray(final int size) {
            return new APNConfigInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeString(name);
        parcel.writeString(apn);
        parcel.writeString(type);
        parcel.writeString(proxy);
        parcel.writeString(port);
        parcel.writeString(mmsProxy);
        parcel.writeString(mmsPort);
        parcel.writeString(user);
        parcel.writeString(server);
        parcel.writeString(password);
        parcel.writeString(mmsc);
        parcel.writeInt(authType);
        parcel.writeString(protocol);
        parcel.writeString(roamingProtocol);
    }
}
