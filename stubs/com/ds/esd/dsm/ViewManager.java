// Stands in for the platform's view manager: view instances, view entity configs and relations kept in memory.
package com.ds.esd.dsm;

import com.ds.common.JDSException;
import com.ds.editor.cmd.ESDChrome;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.view.ViewEntityConfig;
import com.ds.esd.dsm.view.ViewInst;
import com.ds.esd.dsm.view.ref.ViewEntityRef;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ViewManager {

    private final DSMFactory factory;
    private final Map<String, ViewInst> insts = new ConcurrentHashMap<>();
    // Keyed by [className, domainId, viewInstId].
    private final Map<List<String>, ViewEntityConfig> viewEntityConfigs = new ConcurrentHashMap<>();
    private final Map<String, ViewEntityRef> viewEntityRefs = new ConcurrentHashMap<>();

    ViewManager(DSMFactory factory) {
        this.factory = factory;
    }

    public ViewInst createViewInst(String projectVersionName, String viewInstId) throws JDSException {
        if (viewInstId != null && insts.containsKey(viewInstId)) {
            throw new JDSException("view " + viewInstId + " already exists");
        }
        ViewInst inst = new ViewInst();
        inst.setViewInstId(DSMFactory.idOr(viewInstId));
        inst.setProjectVersionName(projectVersionName);
        inst.setSpace(factory.getSpace());
        inst.setDsmType(DSMType.view);
        insts.put(inst.getViewInstId(), inst);
        return inst;
    }

    public ViewInst getViewInstById(String viewInstId) throws JDSException {
        return viewInstId == null ? null : insts.get(viewInstId);
    }

    public List<ViewInst> getViewList(String projectVersionName) {
        return DSMFactory.ofVersion(insts.values(), ViewInst::getProjectVersionName, projectVersionName);
    }

    public void updateViewInst(ViewInst inst, boolean save) {
        inst.setViewInstId(DSMFactory.idOr(inst.getViewInstId()));
        insts.put(inst.getViewInstId(), inst);
    }

    /** Removes the instance with its relations and kept view configs. */
    public void deleteViewInst(String viewInstId, boolean delFile) {
        if (viewInstId == null) {
            return;
        }
        insts.remove(viewInstId);
        viewEntityRefs.values().removeIf(ref -> viewInstId.equals(ref.getViewInstId()));
        dropViewEntityConfigs(viewInstId);
    }

    /** Stands in for code generation: re-derives the view's entity configs and logs each step. */
    public void buildView(ViewInst inst, ESDChrome chrome, boolean reload) {
        DSMFactory.log(chrome, "编译视图：" + inst.getName() + " (" + inst.getViewInstId() + ")");
        int count = dropViewEntityConfigs(inst.getViewInstId());
        DSMFactory.log(chrome, "重建视图配置：" + count);
        DSMFactory.log(chrome, "视图 " + inst.getViewInstId() + " 完成");
    }

    /** Built once per class, domain and view instance. */
    public ViewEntityConfig getViewEntityConfig(String className, String domainId, String viewInstId) throws JDSException {
        List<String> key = Arrays.asList(className, domainId, viewInstId);
        ViewEntityConfig config = viewEntityConfigs.get(key);
        if (config == null) {
            config = new ViewEntityConfig(DSMFactory.loadClass(className), domainId, viewInstId);
            viewEntityConfigs.put(key, config);
        }
        return config;
    }

    public void updateViewEntityConfig(ViewEntityConfig config) {
        viewEntityConfigs.put(Arrays.asList(config.getSourceClassName(), config.getDomainId(), config.getViewInstId()), config);
    }

    /** Drops the kept configs of one view instance (all when null); returns how many. */
    int dropViewEntityConfigs(String viewInstId) {
        int before = viewEntityConfigs.size();
        viewEntityConfigs.keySet().removeIf(key -> viewInstId == null || viewInstId.equals(key.get(2)));
        return before - viewEntityConfigs.size();
    }

    public ViewEntityRef getViewEntityRefById(String refId, String viewInstId) throws JDSException {
        return DSMFactory.found(viewEntityRefs, refId, "view entity relation");
    }

    public void updateViewEntityRef(ViewEntityRef ref) {
        ref.setRefId(DSMFactory.idOr(ref.getRefId()));
        viewEntityRefs.put(ref.getRefId(), ref);
    }

    boolean removeViewEntityRef(String refId) {
        return viewEntityRefs.remove(refId) != null;
    }
}
