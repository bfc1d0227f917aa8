package unnamed;

/** Stands for the produceFile function given to DataStore's PreferenceDataStoreFactory.create. */
public interface FileProducer {
    Object produceFile();
}
