/*
 * Carries one rom-related result across process boundaries: an id, a response code, an error, a
 * media type, a status, a list of values, an apk file path and a message. writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR is what Parcel uses to rebuild
 * instances. getFuncName turns a type, response and subType combination into a name string, or
 * into an empty string when the combination is not listed.
 */
package com.galtator.exsocket;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.exsocket.engine.ExEngineServer;

import java.util.ArrayList;
import java.util.List;

public class ResultParcel implements Parcelable {
    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override // android.os.Parcelable.Creator
        public ResultParcel createFromParcel(Parcel parcel) {
            return new ResultParcel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };
    public int err;
    public int mediaType;
    public String mApkFile;
    public String message;
    /**
     * Starts as an empty ArrayList so that the Parcel constructor has a list for readList to fill.
     * The other constructor replaces it with whatever list is passed, which may be null.
     */
    public List list = new ArrayList();
    public int status;
    public int response;
    public int romId;

    public ResultParcel(int romId, int response, int err, int mediaType, int status, List list, String mApkFile, String message) {
        this.romId = romId;
        this.response = response;
        this.mediaType = mediaType;
        this.status = status;
        this.err = err;
        this.list = list;
        this.mApkFile = mApkFile;
        this.message = message;
    }

    public String toString() {
        return "ResultParcel{romId=" + this.romId + ", response=" + this.response + ", mediaType=" + this.mediaType + ", status=" + this.status + ", err=" + this.err + ", list=" + this.list + ", mApkFile='" + this.mApkFile + "', message='" + this.message + "'}";
    }

    /**
     * The write order romId, response, mediaType, status, err, list, mApkFile, message must match
     * the reads in ResultParcel(Parcel) one for one. Swapping two ints here would silently swap
     * their values on the other side.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.romId);
        parcel.writeInt(this.response);
        parcel.writeInt(this.mediaType);
        parcel.writeInt(this.status);
        parcel.writeInt(this.err);
        parcel.writeList(this.list);
        parcel.writeString(this.mApkFile);
        parcel.writeString(this.message);
    }

    public ResultParcel(Parcel parcel) {
        this.romId = parcel.readInt();
        this.response = parcel.readInt();
        this.mediaType = parcel.readInt();
        this.status = parcel.readInt();
        this.err = parcel.readInt();
        // Elements are resolved with the class loader of ExEngineServer, so any element type that
        // this loader cannot see cannot be read back.
        parcel.readList(this.list, ExEngineServer.class.getClassLoader());
        this.mApkFile = parcel.readString();
        this.message = parcel.readString();
    }

    /**
     * Only types 2, 7, 9, 15 and 20 give names. Types 2 and 9 ignore the other arguments, types 7
     * and 15 look only at response, and type 20 looks only at subType. For example, (7, -25, 0)
     * gives "install_success_25", (15, 3, 0) gives "trace_rom_process_start_event", (20, 0, 2)
     * gives "capture_screen_path" and (7, 5, 0) gives "".
     */
    public static String getFuncName(int type, int response, int subType) {
        if (type != 2) {
            if (type != 7) {
                if (type != 9) {
                    if (type != 15) {
                        if (type != 20) {
                            return "";
                        }
                        // subType values 1 to 4 map to the four names in turn; any other subType
                        // gives an empty string.
                        return subType != 1 ? subType != 2 ? subType != 3 ? subType != 4 ? "" : "rom_rotate" : "back_keyevent" : "capture_screen_path" : "throw_notification";
                    }
                    switch (response) {
                        case 1:
                            return "trace_install_event";
                        case 2:
                            return "trace_uninstall_event";
                        case 3:
                            return "trace_rom_process_start_event";
                        case 4:
                            return "trace_rom_process_end_event";
                        case 5:
                            return "trace_rom_uninstall_pkg_detect_event";
                        case 6:
                            return "trace_rom_audio_speaker_on_event";
                        case 7:
                            return "trace_rom_audio_mode_event";
                        case 8:
                            return "trace_rom_audio_req_focus_event";
                        case 9:
                            return "trace_rom_audio_aband_focus_event";
                        case 10:
                            return "trace_rom_request_permission_event";
                        case 11:
                            return "trace_rom_request_vm_rotation_value_event";
                        case 12:
                            return "trace_rom_request_vm_audio_volume_event";
                        default:
                            return "";
                    }
                }
                return "starting up";
            }
            switch (response) {
                case -25:
                    return "install_success_25";
                case -1:
                    return "install_failure";
                // For type 7, response 0 and responses 2 through 9 have no name and, like any
                // unlisted value, return an empty string.
                case 0:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                default:
                    return "";
                case 1:
                    return "install_success";
                case 10:
                    return "install_join_queue_success";
                case 11:
                    return "install_join_queue_failed";
                case 12:
                    return "install_src_null";
                case 13:
                    return "install_not_support_type";
                case 14:
                    return "install_critical_error";
            }
        }
        return "read_pkg_list_from_rom";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
