// Stands in for the platform's repository manager: repository instances, table and entity relations and entity configs, kept in memory; its build generates no code and takes the classes of the repository's package as its entities.
package com.ds.esd.dsm;

import com.ds.common.JDSException;
import com.ds.editor.cmd.ESDChrome;
import com.ds.esd.dsm.enums.DSMType;
import com.ds.esd.dsm.repository.RepositoryInst;
import com.ds.esd.dsm.repository.config.EntityConfig;
import com.ds.esd.dsm.repository.database.ref.TableRef;
import com.ds.esd.dsm.repository.entity.EntityRef;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RepositoryManager {

    private final DSMFactory factory;
    private final Map<String, RepositoryInst> insts = new ConcurrentHashMap<>();
    private final Map<String, TableRef> tableRefs = new ConcurrentHashMap<>();
    private final Map<String, EntityRef> entityRefs = new ConcurrentHashMap<>();
    // Keyed by [className, repositoryId].
    private final Map<List<String>, EntityConfig> entityConfigs = new ConcurrentHashMap<>();

    RepositoryManager(DSMFactory factory) {
        this.factory = factory;
    }

    public RepositoryInst createRepositoryInst(String projectVersionName, String repositoryId) throws JDSException {
        if (repositoryId != null && insts.containsKey(repositoryId)) {
            throw new JDSException("repository " + repositoryId + " already exists");
        }
        RepositoryInst inst = new RepositoryInst();
        inst.setRepositoryId(DSMFactory.idOr(repositoryId));
        inst.setProjectVersionName(projectVersionName);
        inst.setSpace(factory.getSpace());
        inst.setDsmType(DSMType.repository);
        insts.put(inst.getRepositoryId(), inst);
        return inst;
    }

    public RepositoryInst getRepositoryInstById(String repositoryId) throws JDSException {
        return repositoryId == null ? null : insts.get(repositoryId);
    }

    public List<RepositoryInst> getRepositoryInstList(String projectVersionName) throws JDSException {
        return DSMFactory.ofVersion(insts.values(), RepositoryInst::getProjectVersionName, projectVersionName);
    }

    public void updateRepositoryInst(RepositoryInst inst, boolean save) {
        inst.setRepositoryId(DSMFactory.idOr(inst.getRepositoryId()));
        insts.put(inst.getRepositoryId(), inst);
    }

    /** Removes the instance with its relations and kept entity configs. */
    public void deleteRepositoryInst(String repositoryId, boolean delFile) {
        if (repositoryId == null) {
            return;
        }
        insts.remove(repositoryId);
        tableRefs.values().removeIf(ref -> repositoryId.equals(ref.getRepositoryId()));
        entityRefs.values().removeIf(ref -> repositoryId.equals(ref.getRepositoryId()));
        dropEntityConfigs(repositoryId);
    }

    /**
     * Stands in for code generation, which would write the repository's entity classes into its Java
     * package: nothing is generated; the entity names become the classes found in that package (as a
     * domain's package is scanned, with no @Aggregation filter), the entity configs are re-derived and
     * each step is logged.
     */
    public void buildRepository(RepositoryInst inst, ESDChrome chrome) {
        DSMFactory.log(chrome, "编译资源库：" + inst.getName() + " (" + inst.getRepositoryId() + ")");
        Set<String> entityNames = new LinkedHashSet<>();
        if (inst.getPackageName() != null && !inst.getPackageName().isEmpty()) {
            for (Class<?> clazz : DSMFactory.scanPackage(inst.getPackageName(), (reader, readerFactory) -> true)) {
                entityNames.add(clazz.getName());
            }
        }
        inst.setEntityNames(entityNames);
        DSMFactory.log(chrome, "实体类：" + entityNames.size());
        int count = dropEntityConfigs(inst.getRepositoryId());
        DSMFactory.log(chrome, "重建实体配置：" + count);
        DSMFactory.log(chrome, "资源库 " + inst.getRepositoryId() + " 完成");
    }

    public TableRef getTableRefById(String refId, String repositoryInstId) throws JDSException {
        return DSMFactory.found(tableRefs, refId, "table relation");
    }

    public void updateTableRef(TableRef ref) {
        ref.setRefId(DSMFactory.idOr(ref.getRefId()));
        tableRefs.put(ref.getRefId(), ref);
    }

    public EntityRef getEntityRefById(String refId, String repositoryInstId) throws JDSException {
        return DSMFactory.found(entityRefs, refId, "entity relation");
    }

    public void updateEntityRef(EntityRef ref) {
        ref.setRefId(DSMFactory.idOr(ref.getRefId()));
        entityRefs.put(ref.getRefId(), ref);
    }

    /** Deletes the relation with this id, whatever its kind: table, entity, aggregation entity or view entity. */
    public void delTableRef(String refId, String ownerId) throws JDSException {
        if (refId == null) {
            throw new JDSException("refId is null");
        }
        boolean removed = tableRefs.remove(refId) != null;
        removed |= entityRefs.remove(refId) != null;
        removed |= factory.getAggregationManager().removeAggEntityRef(refId);
        removed |= factory.getViewManager().removeViewEntityRef(refId);
        if (!removed) {
            throw new JDSException("relation " + refId + " not found");
        }
    }

    /** Built once per class and repository; reload=true drops the kept one first. */
    public EntityConfig getEntityConfig(String className, String repositoryId, boolean reload) throws JDSException {
        List<String> key = Arrays.asList(className, repositoryId);
        EntityConfig config = reload ? null : entityConfigs.get(key);
        if (config == null) {
            config = new EntityConfig(DSMFactory.loadClass(className), repositoryId);
            entityConfigs.put(key, config);
        }
        return config;
    }

    /** Drops the kept entity configs of one repository (all when null); returns how many. */
    int dropEntityConfigs(String repositoryId) {
        int before = entityConfigs.size();
        entityConfigs.keySet().removeIf(key -> repositoryId == null || repositoryId.equals(key.get(1)));
        return before - entityConfigs.size();
    }
}
