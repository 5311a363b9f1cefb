/*
 * Describes one entity mapped into a room: its ids, its mapping and config timestamps as text, its
 * feature switches, its timer and scheduler settings, and its switches.
 */
package in.coral.met.models;

import java.util.List;

public class MappedRoomWiseEntities {

    public String MacID;
    public String roomName;
    public String roomId;
    public String bssId;
    public String bspId;
    public String switchType;
    public String mappedAt;
    public String unMappedAt;
    public String updatedAt;
    public String createdAt;
    public String mappedUidNo;
    /**
     * The feature flags are boxed Booleans, so null means not supplied and has to be handled
     * separately from false.
     */
    public Boolean timerEnabled;
    public Boolean schedulerEnabled;
    public Boolean energyLimitEnabled;
    public Boolean communication;
    public String entityType;
    public String recoMode;
    public String lastRecoAt;
    public String lastCommunication;
    public Boolean autoCutOff;
    public String bspType;
    public String configUpdatedAt;
    public String configCreatedAt;
    public TimerConfig timerConfig;
    public SchedulerConfig schedulerConfig;
    /**
     * A single schedulerConfig and a list of schedulerConfigs are kept side by side and are filled
     * independently.
     */
    public List<SchedulerConfig> schedulerConfigs;
    public List<MappedSwitch> switches;
}
