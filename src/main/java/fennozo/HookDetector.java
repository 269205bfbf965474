package fennozo;

import cipher.ByteDecoder;
import dalvik.system.BaseDexClassLoader;
import strings.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Looks through class loader internals for a given dex path fragment
 * and collects the members found in a loaded class's hook map.
 */
final public class HookDetector {
    public static HookDetector instance;

    // The decoded values are discarded; only the decoder calls are made.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        instance = null;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static HookDetector getInstance() {
        if (instance == null) {
            synchronized (HookDetector.class) {
                if (instance == null) {
                    instance = new HookDetector();
                }
            }
        }
        return instance;
    }

    public final boolean containsDexPath(ClassLoader cl, String dexPath) {
        boolean detected = false;
        if (cl != null && (cl instanceof BaseDexClassLoader)) {
            try {
                ByteDecoder decoder = StringDecoder.decoder;
                Class<?> VM_O = Class.forName(decoder.decode(new byte[]{}, new byte[]{}));
                Class<?> VMF_O = Class.forName(decoder.decode(new byte[]{}, new byte[]{}));
                Method getPath = VMF_O.getMethod(decoder.decode(new byte[]{}, new byte[]{}));
                Field elementsF = VM_O.getDeclaredField(decoder.decode(new byte[]{}, new byte[]{}));
                elementsF.setAccessible(true);
                Field pathListF = BaseDexClassLoader.class.getDeclaredField(decoder.decode(new byte[]{}, new byte[]{}));
                pathListF.setAccessible(true);
                Object[] objElements = (Object[]) elementsF.get(pathListF.get(cl));
                int objLen = objElements.length;
                for (int i = 0; i < objLen; ++i) {
                    Object objVME = objElements[i];
                    String strPath = (String) getPath.invoke(objVME);
                    if (strPath != null && strPath.contains(dexPath)) detected = true;
                }
            } catch (Exception e) { }
        }
        return detected;
    }

    public final boolean isHookPresent(String dexPath) {
        boolean detected = false;
        try {
            ClassLoader appCl = HookDetector.class.getClassLoader();
            // app Cl, parent Cl
            detected |= containsDexPath(appCl, dexPath) || containsDexPath(appCl.getParent(), dexPath);
            // system Cl, system parent Cl
            ClassLoader sysCl = ClassLoader.getSystemClassLoader();
            detected |= containsDexPath(sysCl, dexPath) || containsDexPath(sysCl.getParent(), dexPath);
        } catch (Exception e) { }
        return detected;
    }

    @SuppressWarnings("unchecked")
    public final Map<String, List<String>> findHookCallers() {
        Map<String, List<String>> moduleMethodSet = new HashMap<>();
        try {
            int caseM = -1;
            Field objectF = null;
            String pkgn = "";
            List<String> methodSet = new ArrayList<>();
            Class LoadedMods = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Field field : LoadedMods.getDeclaredFields()) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(field.getName())) {
                    caseM = 0;
                    objectF = LoadedMods.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(field.getName())) {
                    caseM = 1;
                    objectF = LoadedMods.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }
            if (objectF != null) {
                objectF.setAccessible(true);
                // static map keyed by hooked member
                Map objectM = (Map)objectF.get(null);
                Class LApkModuleIntentHooks = null;
                Method objectMF = null;
                if (caseM == 0) {
                    LApkModuleIntentHooks = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (LApkModuleIntentHooks != null)
                        objectMF = LApkModuleIntentHooks.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Map.entry
                Set<Map.Entry> Entries = objectM.entrySet();
                for (Map.Entry objectMEntry : Entries) {
                    Object[] objectMEntryV = null;
                    Member objectMEntryK = (Member) objectMEntry.getKey();
                    Object MEntryV = objectMEntry.getValue();
                    if (LApkModuleIntentHooks != null && LApkModuleIntentHooks.isInstance(MEntryV))
                        objectMEntryV = (Object[]) objectMF.invoke(MEntryV);
                    else if (TreeSet.class.isInstance(MEntryV))
                        objectMEntryV = ((TreeSet) MEntryV).toArray();
                    if (objectMEntryV != null && objectMEntryV.length > 0) {
                        for (Object objectMEntryVX : objectMEntryV) {
                            String pkg = objectMEntryVX.getClass().getClassLoader().toString();
                            String[] pkgels = pkg.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (pkgels.length > 1) {
                                pkgn = pkgels[1];
                                // each module keeps its own list of the members it hooks
                                methodSet = moduleMethodSet.containsKey(pkgn) ? moduleMethodSet.get(pkgn) : new ArrayList<String>();
                                methodSet.add(objectMEntryK.toString());
                                if (!pkgn.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    moduleMethodSet.put(pkgn, methodSet);
                            }
                        }
                    }
                }
            }
        } catch (ClassNotFoundException | NoSuchFieldException e) {
            //
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            //
        }
        return moduleMethodSet;
    }
}
