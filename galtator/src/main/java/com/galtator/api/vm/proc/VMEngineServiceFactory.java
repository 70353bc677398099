/*
 * Maps an integer engine type to one of the nested VmEngineService subclasses by building that
 * subclass's binary class name and loading it reflectively. A caller passes a number to
 * generateVmEngineService. The method formats it as lowercase hex padded to two digits, appends it
 * to this class's name plus "$VMES", and asks Class.forName for the result; a name with no
 * matching class surfaces as IllegalArgumentException. Each nested class overrides only
 * procSuffix, which logs and returns its own simple name. The suffix a service reports is
 * therefore the same "VMES" plus hex text the factory used to find it. The nested classes declare
 * no fields, and the factory needs no setup before a call.
 */
package com.galtator.api.vm.proc;

import com.galtator.api.util.LogUtils;

public class VMEngineServiceFactory {
    // 按两位十六进制序号查找对应的内部服务类
    public static Class generateVmEngineService(int vmEngineType) {
        // Builds the binary name, where $ separates the outer and nested class. Example: 254
        // passes through "%02x" as "fe", so the name ends in "VMEngineServiceFactory$VMESfe".
        // Values 1 to 15 are zero-padded, so 10 becomes "0a". Values above 255 give three or more
        // digits. A negative int formats as its unsigned two's-complement hex, so -1 becomes
        // "ffffffff". Neither of these last two cases matches a nested class declared here.
        String vmEngineServiceName = VMEngineServiceFactory.class.getName() + "$VMES" + String.format("%02x", vmEngineType);
        // Logs the full computed name before the lookup, so a failed lookup can be traced back to
        // the exact string that was tried.
        LogUtils.d("generateVmEngineService " + vmEngineServiceName);
        // The null start only satisfies definite assignment. The method never returns null,
        // because forName either returns a class or throws.
        Class clazz = null;
        try {
            // The one-argument forName resolves the name through the class loader that loaded this
            // factory and also initializes the class it finds. That runs static initializers of
            // VmEngineService first if they have not run yet.
            clazz = Class.forName(vmEngineServiceName);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception into an unchecked one, so callers need no throws
            // clause. Only the message is carried over, not the exception as its cause. Errors
            // such as LinkageError thrown by forName are not caught here and propagate unchanged.
            throw new IllegalArgumentException(e.getMessage());
        }
        // Example: an input of 1 formats as "01" and returns VMES01.class, while an input of 0
        // formats as "00", which names no class declared here.
        return clazz;
    }

    /**
     * Chosen for vmEngineType 255 (0xff), the highest value that still yields two hex digits. Like
     * every nested class below, it is public and static, so an instance needs no enclosing
     * VMEngineServiceFactory object. It overrides nothing but procSuffix.
     */
    public static class VMESff extends VmEngineService {
        @Override
        public String procSuffix() {
            // Logs before returning, so each call leaves a trace of which nested class answered.
            LogUtils.d("procSuffix " + VMESff.class.getSimpleName());
            // getSimpleName drops the outer class name and the $ separator, so this returns
            // "VMESff" rather than the full binary name used for the lookup. The suffix therefore
            // equals "VMES" plus the hex text that generateVmEngineService formats for 255.
            return VMESff.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 254 (0xfe); procSuffix here returns VMESfe.
     */
    public static class VMESfe extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESfe.class.getSimpleName());
            return VMESfe.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 253 (0xfd); procSuffix here returns VMESfd.
     */
    public static class VMESfd extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESfd.class.getSimpleName());
            return VMESfd.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 252 (0xfc); procSuffix here returns VMESfc.
     */
    public static class VMESfc extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESfc.class.getSimpleName());
            return VMESfc.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 251 (0xfb); procSuffix here returns VMESfb.
     */
    public static class VMESfb extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESfb.class.getSimpleName());
            return VMESfb.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 250 (0xfa); procSuffix here returns VMESfa.
     */
    public static class VMESfa extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESfa.class.getSimpleName());
            return VMESfa.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 249 (0xf9); procSuffix here returns VMESf9.
     */
    public static class VMESf9 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf9.class.getSimpleName());
            return VMESf9.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 248 (0xf8); procSuffix here returns VMESf8.
     */
    public static class VMESf8 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf8.class.getSimpleName());
            return VMESf8.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 247 (0xf7); procSuffix here returns VMESf7.
     */
    public static class VMESf7 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf7.class.getSimpleName());
            return VMESf7.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 246 (0xf6); procSuffix here returns VMESf6.
     */
    public static class VMESf6 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf6.class.getSimpleName());
            return VMESf6.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 245 (0xf5); procSuffix here returns VMESf5.
     */
    public static class VMESf5 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf5.class.getSimpleName());
            return VMESf5.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 244 (0xf4); procSuffix here returns VMESf4.
     */
    public static class VMESf4 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf4.class.getSimpleName());
            return VMESf4.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 243 (0xf3); procSuffix here returns VMESf3.
     */
    public static class VMESf3 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf3.class.getSimpleName());
            return VMESf3.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 242 (0xf2); procSuffix here returns VMESf2.
     */
    public static class VMESf2 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf2.class.getSimpleName());
            return VMESf2.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 241 (0xf1); procSuffix here returns VMESf1.
     */
    public static class VMESf1 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf1.class.getSimpleName());
            return VMESf1.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 240 (0xf0); procSuffix here returns VMESf0.
     */
    public static class VMESf0 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESf0.class.getSimpleName());
            return VMESf0.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 239 (0xef); procSuffix here returns VMESef.
     */
    public static class VMESef extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESef.class.getSimpleName());
            return VMESef.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 238 (0xee); procSuffix here returns VMESee.
     */
    public static class VMESee extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESee.class.getSimpleName());
            return VMESee.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 237 (0xed); procSuffix here returns VMESed.
     */
    public static class VMESed extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESed.class.getSimpleName());
            return VMESed.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 236 (0xec); procSuffix here returns VMESec.
     */
    public static class VMESec extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESec.class.getSimpleName());
            return VMESec.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 235 (0xeb); procSuffix here returns VMESeb.
     */
    public static class VMESeb extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESeb.class.getSimpleName());
            return VMESeb.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 234 (0xea); procSuffix here returns VMESea.
     */
    public static class VMESea extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESea.class.getSimpleName());
            return VMESea.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 233 (0xe9); procSuffix here returns VMESe9.
     */
    public static class VMESe9 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe9.class.getSimpleName());
            return VMESe9.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 232 (0xe8); procSuffix here returns VMESe8.
     */
    public static class VMESe8 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe8.class.getSimpleName());
            return VMESe8.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 231 (0xe7); procSuffix here returns VMESe7.
     */
    public static class VMESe7 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe7.class.getSimpleName());
            return VMESe7.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 230 (0xe6); procSuffix here returns VMESe6.
     */
    public static class VMESe6 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe6.class.getSimpleName());
            return VMESe6.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 229 (0xe5); procSuffix here returns VMESe5.
     */
    public static class VMESe5 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe5.class.getSimpleName());
            return VMESe5.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 228 (0xe4); procSuffix here returns VMESe4.
     */
    public static class VMESe4 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe4.class.getSimpleName());
            return VMESe4.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 227 (0xe3); procSuffix here returns VMESe3.
     */
    public static class VMESe3 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe3.class.getSimpleName());
            return VMESe3.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 226 (0xe2); procSuffix here returns VMESe2.
     */
    public static class VMESe2 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe2.class.getSimpleName());
            return VMESe2.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 225 (0xe1); procSuffix here returns VMESe1.
     */
    public static class VMESe1 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe1.class.getSimpleName());
            return VMESe1.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 224 (0xe0); procSuffix here returns VMESe0.
     */
    public static class VMESe0 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESe0.class.getSimpleName());
            return VMESe0.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 223 (0xdf); procSuffix here returns VMESdf.
     */
    public static class VMESdf extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESdf.class.getSimpleName());
            return VMESdf.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 222 (0xde); procSuffix here returns VMESde.
     */
    public static class VMESde extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESde.class.getSimpleName());
            return VMESde.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 221 (0xdd); procSuffix here returns VMESdd.
     */
    public static class VMESdd extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESdd.class.getSimpleName());
            return VMESdd.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 220 (0xdc); procSuffix here returns VMESdc.
     */
    public static class VMESdc extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESdc.class.getSimpleName());
            return VMESdc.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 219 (0xdb); procSuffix here returns VMESdb.
     */
    public static class VMESdb extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESdb.class.getSimpleName());
            return VMESdb.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 218 (0xda); procSuffix here returns VMESda.
     */
    public static class VMESda extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESda.class.getSimpleName());
            return VMESda.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 217 (0xd9); procSuffix here returns VMESd9.
     */
    public static class VMESd9 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd9.class.getSimpleName());
            return VMESd9.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 216 (0xd8); procSuffix here returns VMESd8.
     */
    public static class VMESd8 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd8.class.getSimpleName());
            return VMESd8.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 215 (0xd7); procSuffix here returns VMESd7.
     */
    public static class VMESd7 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd7.class.getSimpleName());
            return VMESd7.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 214 (0xd6); procSuffix here returns VMESd6.
     */
    public static class VMESd6 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd6.class.getSimpleName());
            return VMESd6.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 213 (0xd5); procSuffix here returns VMESd5.
     */
    public static class VMESd5 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd5.class.getSimpleName());
            return VMESd5.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 212 (0xd4); procSuffix here returns VMESd4.
     */
    public static class VMESd4 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd4.class.getSimpleName());
            return VMESd4.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 211 (0xd3); procSuffix here returns VMESd3.
     */
    public static class VMESd3 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd3.class.getSimpleName());
            return VMESd3.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 210 (0xd2); procSuffix here returns VMESd2.
     */
    public static class VMESd2 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd2.class.getSimpleName());
            return VMESd2.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 209 (0xd1); procSuffix here returns VMESd1.
     */
    public static class VMESd1 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd1.class.getSimpleName());
            return VMESd1.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 208 (0xd0); procSuffix here returns VMESd0.
     */
    public static class VMESd0 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESd0.class.getSimpleName());
            return VMESd0.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 207 (0xcf); procSuffix here returns VMEScf.
     */
    public static class VMEScf extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMEScf.class.getSimpleName());
            return VMEScf.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 206 (0xce); procSuffix here returns VMESce.
     */
    public static class VMESce extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESce.class.getSimpleName());
            return VMESce.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 205 (0xcd); procSuffix here returns VMEScd.
     */
    public static class VMEScd extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMEScd.class.getSimpleName());
            return VMEScd.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 204 (0xcc); procSuffix here returns VMEScc.
     */
    public static class VMEScc extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMEScc.class.getSimpleName());
            return VMEScc.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 203 (0xcb); procSuffix here returns VMEScb.
     */
    public static class VMEScb extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMEScb.class.getSimpleName());
            return VMEScb.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 202 (0xca); procSuffix here returns VMESca.
     */
    public static class VMESca extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESca.class.getSimpleName());
            return VMESca.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 201 (0xc9); procSuffix here returns VMESc9.
     */
    public static class VMESc9 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc9.class.getSimpleName());
            return VMESc9.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 200 (0xc8); procSuffix here returns VMESc8.
     */
    public static class VMESc8 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc8.class.getSimpleName());
            return VMESc8.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 199 (0xc7); procSuffix here returns VMESc7.
     */
    public static class VMESc7 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc7.class.getSimpleName());
            return VMESc7.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 198 (0xc6); procSuffix here returns VMESc6.
     */
    public static class VMESc6 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc6.class.getSimpleName());
            return VMESc6.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 197 (0xc5); procSuffix here returns VMESc5.
     */
    public static class VMESc5 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc5.class.getSimpleName());
            return VMESc5.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 196 (0xc4); procSuffix here returns VMESc4.
     */
    public static class VMESc4 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc4.class.getSimpleName());
            return VMESc4.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 195 (0xc3); procSuffix here returns VMESc3.
     */
    public static class VMESc3 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc3.class.getSimpleName());
            return VMESc3.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 194 (0xc2); procSuffix here returns VMESc2.
     */
    public static class VMESc2 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc2.class.getSimpleName());
            return VMESc2.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 193 (0xc1); procSuffix here returns VMESc1.
     */
    public static class VMESc1 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc1.class.getSimpleName());
            return VMESc1.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 192 (0xc0); procSuffix here returns VMESc0.
     */
    public static class VMESc0 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESc0.class.getSimpleName());
            return VMESc0.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 191 (0xbf); procSuffix here returns VMESbf.
     */
    public static class VMESbf extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESbf.class.getSimpleName());
            return VMESbf.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 190 (0xbe); procSuffix here returns VMESbe.
     */
    public static class VMESbe extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESbe.class.getSimpleName());
            return VMESbe.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 189 (0xbd); procSuffix here returns VMESbd.
     */
    public static class VMESbd extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESbd.class.getSimpleName());
            return VMESbd.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 188 (0xbc); procSuffix here returns VMESbc.
     */
    public static class VMESbc extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESbc.class.getSimpleName());
            return VMESbc.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 187 (0xbb); procSuffix here returns VMESbb.
     */
    public static class VMESbb extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESbb.class.getSimpleName());
            return VMESbb.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 186 (0xba); procSuffix here returns VMESba.
     */
    public static class VMESba extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESba.class.getSimpleName());
            return VMESba.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 185 (0xb9); procSuffix here returns VMESb9.
     */
    public static class VMESb9 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb9.class.getSimpleName());
            return VMESb9.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 184 (0xb8); procSuffix here returns VMESb8.
     */
    public static class VMESb8 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb8.class.getSimpleName());
            return VMESb8.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 183 (0xb7); procSuffix here returns VMESb7.
     */
    public static class VMESb7 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb7.class.getSimpleName());
            return VMESb7.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 182 (0xb6); procSuffix here returns VMESb6.
     */
    public static class VMESb6 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb6.class.getSimpleName());
            return VMESb6.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 181 (0xb5); procSuffix here returns VMESb5.
     */
    public static class VMESb5 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb5.class.getSimpleName());
            return VMESb5.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 180 (0xb4); procSuffix here returns VMESb4.
     */
    public static class VMESb4 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb4.class.getSimpleName());
            return VMESb4.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 179 (0xb3); procSuffix here returns VMESb3.
     */
    public static class VMESb3 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb3.class.getSimpleName());
            return VMESb3.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 178 (0xb2); procSuffix here returns VMESb2.
     */
    public static class VMESb2 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb2.class.getSimpleName());
            return VMESb2.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 177 (0xb1); procSuffix here returns VMESb1.
     */
    public static class VMESb1 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb1.class.getSimpleName());
            return VMESb1.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 176 (0xb0); procSuffix here returns VMESb0.
     */
    public static class VMESb0 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESb0.class.getSimpleName());
            return VMESb0.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 175 (0xaf); procSuffix here returns VMESaf.
     */
    public static class VMESaf extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESaf.class.getSimpleName());
            return VMESaf.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 174 (0xae); procSuffix here returns VMESae.
     */
    public static class VMESae extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESae.class.getSimpleName());
            return VMESae.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 173 (0xad); procSuffix here returns VMESad.
     */
    public static class VMESad extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESad.class.getSimpleName());
            return VMESad.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 172 (0xac); procSuffix here returns VMESac.
     */
    public static class VMESac extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESac.class.getSimpleName());
            return VMESac.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 171 (0xab); procSuffix here returns VMESab.
     */
    public static class VMESab extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESab.class.getSimpleName());
            return VMESab.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 170 (0xaa); procSuffix here returns VMESaa.
     */
    public static class VMESaa extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESaa.class.getSimpleName());
            return VMESaa.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 169 (0xa9); procSuffix here returns VMESa9.
     */
    public static class VMESa9 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa9.class.getSimpleName());
            return VMESa9.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 168 (0xa8); procSuffix here returns VMESa8.
     */
    public static class VMESa8 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa8.class.getSimpleName());
            return VMESa8.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 167 (0xa7); procSuffix here returns VMESa7.
     */
    public static class VMESa7 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa7.class.getSimpleName());
            return VMESa7.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 166 (0xa6); procSuffix here returns VMESa6.
     */
    public static class VMESa6 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa6.class.getSimpleName());
            return VMESa6.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 165 (0xa5); procSuffix here returns VMESa5.
     */
    public static class VMESa5 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa5.class.getSimpleName());
            return VMESa5.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 164 (0xa4); procSuffix here returns VMESa4.
     */
    public static class VMESa4 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa4.class.getSimpleName());
            return VMESa4.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 163 (0xa3); procSuffix here returns VMESa3.
     */
    public static class VMESa3 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa3.class.getSimpleName());
            return VMESa3.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 162 (0xa2); procSuffix here returns VMESa2.
     */
    public static class VMESa2 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa2.class.getSimpleName());
            return VMESa2.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 161 (0xa1); procSuffix here returns VMESa1.
     */
    public static class VMESa1 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa1.class.getSimpleName());
            return VMESa1.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 160 (0xa0); procSuffix here returns VMESa0.
     */
    public static class VMESa0 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMESa0.class.getSimpleName());
            return VMESa0.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 159 (0x9f); procSuffix here returns VMES9f.
     */
    public static class VMES9f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES9f.class.getSimpleName());
            return VMES9f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 158 (0x9e); procSuffix here returns VMES9e.
     */
    public static class VMES9e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES9e.class.getSimpleName());
            return VMES9e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 157 (0x9d); procSuffix here returns VMES9d.
     */
    public static class VMES9d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES9d.class.getSimpleName());
            return VMES9d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 156 (0x9c); procSuffix here returns VMES9c.
     */
    public static class VMES9c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES9c.class.getSimpleName());
            return VMES9c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 155 (0x9b); procSuffix here returns VMES9b.
     */
    public static class VMES9b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES9b.class.getSimpleName());
            return VMES9b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 154 (0x9a); procSuffix here returns VMES9a.
     */
    public static class VMES9a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES9a.class.getSimpleName());
            return VMES9a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 153 (0x99); procSuffix here returns VMES99.
     */
    public static class VMES99 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES99.class.getSimpleName());
            return VMES99.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 152 (0x98); procSuffix here returns VMES98.
     */
    public static class VMES98 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES98.class.getSimpleName());
            return VMES98.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 151 (0x97); procSuffix here returns VMES97.
     */
    public static class VMES97 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES97.class.getSimpleName());
            return VMES97.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 150 (0x96); procSuffix here returns VMES96.
     */
    public static class VMES96 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES96.class.getSimpleName());
            return VMES96.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 149 (0x95); procSuffix here returns VMES95.
     */
    public static class VMES95 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES95.class.getSimpleName());
            return VMES95.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 148 (0x94); procSuffix here returns VMES94.
     */
    public static class VMES94 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES94.class.getSimpleName());
            return VMES94.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 147 (0x93); procSuffix here returns VMES93.
     */
    public static class VMES93 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES93.class.getSimpleName());
            return VMES93.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 146 (0x92); procSuffix here returns VMES92.
     */
    public static class VMES92 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES92.class.getSimpleName());
            return VMES92.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 145 (0x91); procSuffix here returns VMES91.
     */
    public static class VMES91 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES91.class.getSimpleName());
            return VMES91.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 144 (0x90); procSuffix here returns VMES90.
     */
    public static class VMES90 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES90.class.getSimpleName());
            return VMES90.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 143 (0x8f); procSuffix here returns VMES8f.
     */
    public static class VMES8f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES8f.class.getSimpleName());
            return VMES8f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 142 (0x8e); procSuffix here returns VMES8e.
     */
    public static class VMES8e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES8e.class.getSimpleName());
            return VMES8e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 141 (0x8d); procSuffix here returns VMES8d.
     */
    public static class VMES8d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES8d.class.getSimpleName());
            return VMES8d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 140 (0x8c); procSuffix here returns VMES8c.
     */
    public static class VMES8c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES8c.class.getSimpleName());
            return VMES8c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 139 (0x8b); procSuffix here returns VMES8b.
     */
    public static class VMES8b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES8b.class.getSimpleName());
            return VMES8b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 138 (0x8a); procSuffix here returns VMES8a.
     */
    public static class VMES8a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES8a.class.getSimpleName());
            return VMES8a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 137 (0x89); procSuffix here returns VMES89.
     */
    public static class VMES89 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES89.class.getSimpleName());
            return VMES89.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 136 (0x88); procSuffix here returns VMES88.
     */
    public static class VMES88 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES88.class.getSimpleName());
            return VMES88.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 135 (0x87); procSuffix here returns VMES87.
     */
    public static class VMES87 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES87.class.getSimpleName());
            return VMES87.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 134 (0x86); procSuffix here returns VMES86.
     */
    public static class VMES86 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES86.class.getSimpleName());
            return VMES86.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 133 (0x85); procSuffix here returns VMES85.
     */
    public static class VMES85 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES85.class.getSimpleName());
            return VMES85.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 132 (0x84); procSuffix here returns VMES84.
     */
    public static class VMES84 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES84.class.getSimpleName());
            return VMES84.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 131 (0x83); procSuffix here returns VMES83.
     */
    public static class VMES83 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES83.class.getSimpleName());
            return VMES83.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 130 (0x82); procSuffix here returns VMES82.
     */
    public static class VMES82 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES82.class.getSimpleName());
            return VMES82.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 129 (0x81); procSuffix here returns VMES81.
     */
    public static class VMES81 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES81.class.getSimpleName());
            return VMES81.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 128 (0x80); procSuffix here returns VMES80. The input must be the
     * positive int 128, because a negative int such as -128 formats as ffffff80 and finds no
     * class.
     */
    public static class VMES80 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES80.class.getSimpleName());
            return VMES80.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 127 (0x7f); procSuffix here returns VMES7f.
     */
    public static class VMES7f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES7f.class.getSimpleName());
            return VMES7f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 126 (0x7e); procSuffix here returns VMES7e.
     */
    public static class VMES7e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES7e.class.getSimpleName());
            return VMES7e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 125 (0x7d); procSuffix here returns VMES7d.
     */
    public static class VMES7d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES7d.class.getSimpleName());
            return VMES7d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 124 (0x7c); procSuffix here returns VMES7c.
     */
    public static class VMES7c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES7c.class.getSimpleName());
            return VMES7c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 123 (0x7b); procSuffix here returns VMES7b.
     */
    public static class VMES7b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES7b.class.getSimpleName());
            return VMES7b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 122 (0x7a); procSuffix here returns VMES7a.
     */
    public static class VMES7a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES7a.class.getSimpleName());
            return VMES7a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 121 (0x79); procSuffix here returns VMES79.
     */
    public static class VMES79 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES79.class.getSimpleName());
            return VMES79.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 120 (0x78); procSuffix here returns VMES78.
     */
    public static class VMES78 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES78.class.getSimpleName());
            return VMES78.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 119 (0x77); procSuffix here returns VMES77.
     */
    public static class VMES77 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES77.class.getSimpleName());
            return VMES77.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 118 (0x76); procSuffix here returns VMES76.
     */
    public static class VMES76 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES76.class.getSimpleName());
            return VMES76.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 117 (0x75); procSuffix here returns VMES75.
     */
    public static class VMES75 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES75.class.getSimpleName());
            return VMES75.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 116 (0x74); procSuffix here returns VMES74.
     */
    public static class VMES74 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES74.class.getSimpleName());
            return VMES74.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 115 (0x73); procSuffix here returns VMES73.
     */
    public static class VMES73 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES73.class.getSimpleName());
            return VMES73.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 114 (0x72); procSuffix here returns VMES72.
     */
    public static class VMES72 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES72.class.getSimpleName());
            return VMES72.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 113 (0x71); procSuffix here returns VMES71.
     */
    public static class VMES71 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES71.class.getSimpleName());
            return VMES71.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 112 (0x70); procSuffix here returns VMES70.
     */
    public static class VMES70 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES70.class.getSimpleName());
            return VMES70.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 111 (0x6f); procSuffix here returns VMES6f.
     */
    public static class VMES6f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES6f.class.getSimpleName());
            return VMES6f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 110 (0x6e); procSuffix here returns VMES6e.
     */
    public static class VMES6e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES6e.class.getSimpleName());
            return VMES6e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 109 (0x6d); procSuffix here returns VMES6d.
     */
    public static class VMES6d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES6d.class.getSimpleName());
            return VMES6d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 108 (0x6c); procSuffix here returns VMES6c.
     */
    public static class VMES6c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES6c.class.getSimpleName());
            return VMES6c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 107 (0x6b); procSuffix here returns VMES6b.
     */
    public static class VMES6b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES6b.class.getSimpleName());
            return VMES6b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 106 (0x6a); procSuffix here returns VMES6a.
     */
    public static class VMES6a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES6a.class.getSimpleName());
            return VMES6a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 105 (0x69); procSuffix here returns VMES69.
     */
    public static class VMES69 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES69.class.getSimpleName());
            return VMES69.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 104 (0x68); procSuffix here returns VMES68.
     */
    public static class VMES68 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES68.class.getSimpleName());
            return VMES68.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 103 (0x67); procSuffix here returns VMES67.
     */
    public static class VMES67 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES67.class.getSimpleName());
            return VMES67.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 102 (0x66); procSuffix here returns VMES66.
     */
    public static class VMES66 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES66.class.getSimpleName());
            return VMES66.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 101 (0x65); procSuffix here returns VMES65.
     */
    public static class VMES65 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES65.class.getSimpleName());
            return VMES65.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 100 (0x64); procSuffix here returns VMES64.
     */
    public static class VMES64 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES64.class.getSimpleName());
            return VMES64.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 99 (0x63); procSuffix here returns VMES63.
     */
    public static class VMES63 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES63.class.getSimpleName());
            return VMES63.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 98 (0x62); procSuffix here returns VMES62.
     */
    public static class VMES62 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES62.class.getSimpleName());
            return VMES62.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 97 (0x61); procSuffix here returns VMES61.
     */
    public static class VMES61 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES61.class.getSimpleName());
            return VMES61.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 96 (0x60); procSuffix here returns VMES60.
     */
    public static class VMES60 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES60.class.getSimpleName());
            return VMES60.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 95 (0x5f); procSuffix here returns VMES5f.
     */
    public static class VMES5f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES5f.class.getSimpleName());
            return VMES5f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 94 (0x5e); procSuffix here returns VMES5e.
     */
    public static class VMES5e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES5e.class.getSimpleName());
            return VMES5e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 93 (0x5d); procSuffix here returns VMES5d.
     */
    public static class VMES5d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES5d.class.getSimpleName());
            return VMES5d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 92 (0x5c); procSuffix here returns VMES5c.
     */
    public static class VMES5c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES5c.class.getSimpleName());
            return VMES5c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 91 (0x5b); procSuffix here returns VMES5b.
     */
    public static class VMES5b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES5b.class.getSimpleName());
            return VMES5b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 90 (0x5a); procSuffix here returns VMES5a.
     */
    public static class VMES5a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES5a.class.getSimpleName());
            return VMES5a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 89 (0x59); procSuffix here returns VMES59.
     */
    public static class VMES59 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES59.class.getSimpleName());
            return VMES59.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 88 (0x58); procSuffix here returns VMES58.
     */
    public static class VMES58 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES58.class.getSimpleName());
            return VMES58.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 87 (0x57); procSuffix here returns VMES57.
     */
    public static class VMES57 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES57.class.getSimpleName());
            return VMES57.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 86 (0x56); procSuffix here returns VMES56.
     */
    public static class VMES56 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES56.class.getSimpleName());
            return VMES56.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 85 (0x55); procSuffix here returns VMES55.
     */
    public static class VMES55 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES55.class.getSimpleName());
            return VMES55.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 84 (0x54); procSuffix here returns VMES54.
     */
    public static class VMES54 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES54.class.getSimpleName());
            return VMES54.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 83 (0x53); procSuffix here returns VMES53.
     */
    public static class VMES53 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES53.class.getSimpleName());
            return VMES53.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 82 (0x52); procSuffix here returns VMES52.
     */
    public static class VMES52 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES52.class.getSimpleName());
            return VMES52.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 81 (0x51); procSuffix here returns VMES51.
     */
    public static class VMES51 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES51.class.getSimpleName());
            return VMES51.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 80 (0x50); procSuffix here returns VMES50.
     */
    public static class VMES50 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES50.class.getSimpleName());
            return VMES50.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 79 (0x4f); procSuffix here returns VMES4f.
     */
    public static class VMES4f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES4f.class.getSimpleName());
            return VMES4f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 78 (0x4e); procSuffix here returns VMES4e.
     */
    public static class VMES4e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES4e.class.getSimpleName());
            return VMES4e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 77 (0x4d); procSuffix here returns VMES4d.
     */
    public static class VMES4d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES4d.class.getSimpleName());
            return VMES4d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 76 (0x4c); procSuffix here returns VMES4c.
     */
    public static class VMES4c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES4c.class.getSimpleName());
            return VMES4c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 75 (0x4b); procSuffix here returns VMES4b.
     */
    public static class VMES4b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES4b.class.getSimpleName());
            return VMES4b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 74 (0x4a); procSuffix here returns VMES4a.
     */
    public static class VMES4a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES4a.class.getSimpleName());
            return VMES4a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 73 (0x49); procSuffix here returns VMES49.
     */
    public static class VMES49 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES49.class.getSimpleName());
            return VMES49.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 72 (0x48); procSuffix here returns VMES48.
     */
    public static class VMES48 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES48.class.getSimpleName());
            return VMES48.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 71 (0x47); procSuffix here returns VMES47.
     */
    public static class VMES47 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES47.class.getSimpleName());
            return VMES47.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 70 (0x46); procSuffix here returns VMES46.
     */
    public static class VMES46 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES46.class.getSimpleName());
            return VMES46.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 69 (0x45); procSuffix here returns VMES45.
     */
    public static class VMES45 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES45.class.getSimpleName());
            return VMES45.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 68 (0x44); procSuffix here returns VMES44.
     */
    public static class VMES44 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES44.class.getSimpleName());
            return VMES44.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 67 (0x43); procSuffix here returns VMES43.
     */
    public static class VMES43 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES43.class.getSimpleName());
            return VMES43.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 66 (0x42); procSuffix here returns VMES42.
     */
    public static class VMES42 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES42.class.getSimpleName());
            return VMES42.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 65 (0x41); procSuffix here returns VMES41.
     */
    public static class VMES41 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES41.class.getSimpleName());
            return VMES41.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 64 (0x40); procSuffix here returns VMES40.
     */
    public static class VMES40 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES40.class.getSimpleName());
            return VMES40.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 63 (0x3f); procSuffix here returns VMES3f.
     */
    public static class VMES3f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES3f.class.getSimpleName());
            return VMES3f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 62 (0x3e); procSuffix here returns VMES3e.
     */
    public static class VMES3e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES3e.class.getSimpleName());
            return VMES3e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 61 (0x3d); procSuffix here returns VMES3d.
     */
    public static class VMES3d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES3d.class.getSimpleName());
            return VMES3d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 60 (0x3c); procSuffix here returns VMES3c.
     */
    public static class VMES3c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES3c.class.getSimpleName());
            return VMES3c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 59 (0x3b); procSuffix here returns VMES3b.
     */
    public static class VMES3b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES3b.class.getSimpleName());
            return VMES3b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 58 (0x3a); procSuffix here returns VMES3a.
     */
    public static class VMES3a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES3a.class.getSimpleName());
            return VMES3a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 57 (0x39); procSuffix here returns VMES39.
     */
    public static class VMES39 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES39.class.getSimpleName());
            return VMES39.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 56 (0x38); procSuffix here returns VMES38.
     */
    public static class VMES38 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES38.class.getSimpleName());
            return VMES38.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 55 (0x37); procSuffix here returns VMES37.
     */
    public static class VMES37 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES37.class.getSimpleName());
            return VMES37.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 54 (0x36); procSuffix here returns VMES36.
     */
    public static class VMES36 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES36.class.getSimpleName());
            return VMES36.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 53 (0x35); procSuffix here returns VMES35.
     */
    public static class VMES35 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES35.class.getSimpleName());
            return VMES35.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 52 (0x34); procSuffix here returns VMES34.
     */
    public static class VMES34 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES34.class.getSimpleName());
            return VMES34.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 51 (0x33); procSuffix here returns VMES33.
     */
    public static class VMES33 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES33.class.getSimpleName());
            return VMES33.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 50 (0x32); procSuffix here returns VMES32.
     */
    public static class VMES32 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES32.class.getSimpleName());
            return VMES32.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 49 (0x31); procSuffix here returns VMES31.
     */
    public static class VMES31 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES31.class.getSimpleName());
            return VMES31.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 48 (0x30); procSuffix here returns VMES30.
     */
    public static class VMES30 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES30.class.getSimpleName());
            return VMES30.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 47 (0x2f); procSuffix here returns VMES2f.
     */
    public static class VMES2f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES2f.class.getSimpleName());
            return VMES2f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 46 (0x2e); procSuffix here returns VMES2e.
     */
    public static class VMES2e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES2e.class.getSimpleName());
            return VMES2e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 45 (0x2d); procSuffix here returns VMES2d.
     */
    public static class VMES2d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES2d.class.getSimpleName());
            return VMES2d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 44 (0x2c); procSuffix here returns VMES2c.
     */
    public static class VMES2c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES2c.class.getSimpleName());
            return VMES2c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 43 (0x2b); procSuffix here returns VMES2b.
     */
    public static class VMES2b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES2b.class.getSimpleName());
            return VMES2b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 42 (0x2a); procSuffix here returns VMES2a.
     */
    public static class VMES2a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES2a.class.getSimpleName());
            return VMES2a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 41 (0x29); procSuffix here returns VMES29.
     */
    public static class VMES29 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES29.class.getSimpleName());
            return VMES29.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 40 (0x28); procSuffix here returns VMES28.
     */
    public static class VMES28 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES28.class.getSimpleName());
            return VMES28.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 39 (0x27); procSuffix here returns VMES27.
     */
    public static class VMES27 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES27.class.getSimpleName());
            return VMES27.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 38 (0x26); procSuffix here returns VMES26.
     */
    public static class VMES26 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES26.class.getSimpleName());
            return VMES26.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 37 (0x25); procSuffix here returns VMES25.
     */
    public static class VMES25 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES25.class.getSimpleName());
            return VMES25.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 36 (0x24); procSuffix here returns VMES24.
     */
    public static class VMES24 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES24.class.getSimpleName());
            return VMES24.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 35 (0x23); procSuffix here returns VMES23.
     */
    public static class VMES23 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES23.class.getSimpleName());
            return VMES23.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 34 (0x22); procSuffix here returns VMES22.
     */
    public static class VMES22 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES22.class.getSimpleName());
            return VMES22.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 33 (0x21); procSuffix here returns VMES21.
     */
    public static class VMES21 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES21.class.getSimpleName());
            return VMES21.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 32 (0x20); procSuffix here returns VMES20.
     */
    public static class VMES20 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES20.class.getSimpleName());
            return VMES20.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 31 (0x1f); procSuffix here returns VMES1f.
     */
    public static class VMES1f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES1f.class.getSimpleName());
            return VMES1f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 30 (0x1e); procSuffix here returns VMES1e.
     */
    public static class VMES1e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES1e.class.getSimpleName());
            return VMES1e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 29 (0x1d); procSuffix here returns VMES1d.
     */
    public static class VMES1d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES1d.class.getSimpleName());
            return VMES1d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 28 (0x1c); procSuffix here returns VMES1c.
     */
    public static class VMES1c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES1c.class.getSimpleName());
            return VMES1c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 27 (0x1b); procSuffix here returns VMES1b.
     */
    public static class VMES1b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES1b.class.getSimpleName());
            return VMES1b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 26 (0x1a); procSuffix here returns VMES1a.
     */
    public static class VMES1a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES1a.class.getSimpleName());
            return VMES1a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 25 (0x19); procSuffix here returns VMES19.
     */
    public static class VMES19 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES19.class.getSimpleName());
            return VMES19.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 24 (0x18); procSuffix here returns VMES18.
     */
    public static class VMES18 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES18.class.getSimpleName());
            return VMES18.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 23 (0x17); procSuffix here returns VMES17.
     */
    public static class VMES17 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES17.class.getSimpleName());
            return VMES17.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 22 (0x16); procSuffix here returns VMES16.
     */
    public static class VMES16 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES16.class.getSimpleName());
            return VMES16.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 21 (0x15); procSuffix here returns VMES15.
     */
    public static class VMES15 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES15.class.getSimpleName());
            return VMES15.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 20 (0x14); procSuffix here returns VMES14.
     */
    public static class VMES14 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES14.class.getSimpleName());
            return VMES14.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 19 (0x13); procSuffix here returns VMES13.
     */
    public static class VMES13 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES13.class.getSimpleName());
            return VMES13.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 18 (0x12); procSuffix here returns VMES12.
     */
    public static class VMES12 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES12.class.getSimpleName());
            return VMES12.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 17 (0x11); procSuffix here returns VMES11.
     */
    public static class VMES11 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES11.class.getSimpleName());
            return VMES11.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 16 (0x10), the lowest value whose hex form needs no padding;
     * procSuffix here returns VMES10.
     */
    public static class VMES10 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES10.class.getSimpleName());
            return VMES10.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 15, which "%02x" pads from f to 0f; procSuffix here returns VMES0f.
     */
    public static class VMES0f extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES0f.class.getSimpleName());
            return VMES0f.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 14, padded from e to 0e; procSuffix here returns VMES0e.
     */
    public static class VMES0e extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES0e.class.getSimpleName());
            return VMES0e.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 13, padded from d to 0d; procSuffix here returns VMES0d.
     */
    public static class VMES0d extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES0d.class.getSimpleName());
            return VMES0d.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 12, padded from c to 0c; procSuffix here returns VMES0c.
     */
    public static class VMES0c extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES0c.class.getSimpleName());
            return VMES0c.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 11, padded from b to 0b; procSuffix here returns VMES0b.
     */
    public static class VMES0b extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES0b.class.getSimpleName());
            return VMES0b.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 10, padded from a to 0a; procSuffix here returns VMES0a.
     */
    public static class VMES0a extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES0a.class.getSimpleName());
            return VMES0a.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 9, padded from 9 to 09; procSuffix here returns VMES09.
     */
    public static class VMES09 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES09.class.getSimpleName());
            return VMES09.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 8, padded from 8 to 08; procSuffix here returns VMES08.
     */
    public static class VMES08 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES08.class.getSimpleName());
            return VMES08.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 7, padded from 7 to 07; procSuffix here returns VMES07.
     */
    public static class VMES07 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES07.class.getSimpleName());
            return VMES07.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 6, padded from 6 to 06; procSuffix here returns VMES06.
     */
    public static class VMES06 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES06.class.getSimpleName());
            return VMES06.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 5, padded from 5 to 05; procSuffix here returns VMES05.
     */
    public static class VMES05 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES05.class.getSimpleName());
            return VMES05.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 4, padded from 4 to 04; procSuffix here returns VMES04.
     */
    public static class VMES04 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES04.class.getSimpleName());
            return VMES04.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 3, padded from 3 to 03; procSuffix here returns VMES03.
     */
    public static class VMES03 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES03.class.getSimpleName());
            return VMES03.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 2, padded from 2 to 02; procSuffix here returns VMES02.
     */
    public static class VMES02 extends VmEngineService {
        @Override
        public String procSuffix() {
            LogUtils.d("procSuffix " + VMES02.class.getSimpleName());
            return VMES02.class.getSimpleName();
        }
    }

    /**
     * Chosen for vmEngineType 1, padded from 1 to 01, the lowest value with a class here. An input
     * of 0 formats as 00, and VMES00 is not among these classes, so that input ends in
     * IllegalArgumentException.
     */
    public static class VMES01 extends VmEngineService {
        @Override
        public String procSuffix() {
            // As in every nested class, the log runs on each call, so frequent suffix queries
            // produce one debug line apiece.
            LogUtils.d("procSuffix " + VMES01.class.getSimpleName());
            // Returns "VMES01", the same text generateVmEngineService builds for an input of 1, so
            // a caller can go from number to class and back to the suffix.
            return VMES01.class.getSimpleName();
        }
    }
}
